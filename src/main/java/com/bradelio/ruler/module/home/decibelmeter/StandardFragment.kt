package com.bradelio.ruler.module.home.decibelmeter

import android.os.Bundle
import com.bradelio.ruler.databinding.FragmentStandardBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 分贝标准参考页 */
class StandardFragment : MYBaseFragment<FragmentStandardBinding, StandardViewModel>() {

    override val viewModel: StandardViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }
}
