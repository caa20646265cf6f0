/*
 * Hosts the city-check screen: once the activity exists, it gives the layout binding its view
 * model, this fragment as page, and itself as lifecycle owner so that LiveData-backed expressions
 * refresh. It returns false from shouldShowAd.
 */
package com.bradelio.ruler.module.home.todayoilprice

import android.os.Bundle
import com.bradelio.ruler.databinding.FragmentCheckCityBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckCityFragment: MYBaseFragment<FragmentCheckCityBinding, CheckCityViewModel>() {

    override val viewModel: CheckCityViewModel by viewModel()

    override fun shouldShowAd(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.page = this
    }


}
