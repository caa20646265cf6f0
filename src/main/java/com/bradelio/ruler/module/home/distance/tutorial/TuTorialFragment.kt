package com.bradelio.ruler.module.home.distance.tutorial

import android.os.Bundle
import com.bradelio.ruler.databinding.FragmentTurorialBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import com.bradelio.ruler.module.home.distance.DistanceFragment
import com.bradelio.ruler.module.home.distance.DistanceViewModel
import com.welsalia.base.util.FragmentNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/** How to measure a distance; shown on the first visit and from the measure screen's guide button. */
class TuTorialFragment : MYBaseFragment<FragmentTurorialBinding, DistanceViewModel>() {
    override val viewModel: DistanceViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
    }

    /** From home it goes on to the measure screen; from the measure screen it goes back to it. */
    fun onClickStart() {
        if (arguments?.getBoolean("from_measure") != true) {
            FragmentNavigator(this).startFragment(DistanceFragment::class.java)
        }
        finish()
    }
}
