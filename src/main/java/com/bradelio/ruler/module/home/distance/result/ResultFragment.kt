package com.bradelio.ruler.module.home.distance.result

import android.os.Bundle
import com.bradelio.ruler.databinding.FragmentResultBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import com.bradelio.ruler.module.home.distance.DistanceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Shows the height, down angle and distance that the measure screen passed. */
class ResultFragment : MYBaseFragment<FragmentResultBinding, DistanceViewModel>() {
    override val viewModel: DistanceViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        val args = requireArguments()
        binding.tvHeight.text = "身高：${args.getInt("height")}cm"
        binding.tvAngle.text = "俯角：${args.getInt("down_angle")}°"
        binding.tvDistance.text = "距离：${args.getInt("distance")}cm"
    }
}
