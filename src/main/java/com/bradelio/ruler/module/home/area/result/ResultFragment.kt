/*
 * Fills the result view model from the arguments, then gives it to the binding; a missing argument
 * leaves null.
 */
package com.bradelio.ruler.module.home.area.result

import android.os.Bundle
import com.bradelio.ruler.databinding.FragmentAreaResultBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Shows the snapshot ("file_path") and the area ("area") that the area screen passed. */
class ResultFragment : MYBaseFragment<FragmentAreaResultBinding, ResultAreaViewModel>() {
    override val viewModel: ResultAreaViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set before binding.viewModel because the fields are not observable, so later changes
        // would not reach the layout.
        viewModel.imageUrl = arguments?.getString("file_path")
        viewModel.totalArea = arguments?.getString("area")
        binding.page = this
        binding.viewModel = viewModel
    }
}
