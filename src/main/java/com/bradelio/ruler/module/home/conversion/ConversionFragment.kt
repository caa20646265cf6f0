/*
 * Recomputes the conversion whenever the number text or the checked unit changes, passing the text
 * and the checked button's position in the group to the view model.
 */
package com.bradelio.ruler.module.home.conversion

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.bradelio.ruler.databinding.FragmentConversionBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 单位换算: a length in one unit shown in all the others.
 */
class ConversionFragment : MYBaseFragment<FragmentConversionBinding, ConversionViewModel>() {
    override val viewModel: ConversionViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.etValue.doAfterTextChanged { convert() }
        binding.rgUnit.setOnCheckedChangeListener { _, _ -> convert() }
        // Metres to begin with.
        binding.rgUnit.check(binding.rgUnit.getChildAt(2).id)
    }

    private fun convert() {
        val group = binding.rgUnit
        // With nothing checked, findViewById gets null and indexOfChild gives -1, which the view
        // model turns into an empty result.
        viewModel.convert(binding.etValue.text.toString(), group.indexOfChild(group.findViewById(group.checkedRadioButtonId)))
    }
}
