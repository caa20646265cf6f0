/*
 * Sets up the height, weight and age rulers, and on Next passes the gender and the three picked
 * whole values as arguments to CalcResultFragment.
 */
package com.bradelio.ruler.module.home.bmi

import android.os.Bundle
import com.bradelio.ruler.R
import com.bradelio.ruler.databinding.FragmentBmiCalcBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import com.bradelio.ruler.util.MyRulerView
import com.welsalia.base.util.FragmentNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 体脂计算: gender, height, weight and age, then the result page.
 */
class BmiCalcFragment : MYBaseFragment<FragmentBmiCalcBinding, BmiCalcViewModel>() {
    override val viewModel: BmiCalcViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The weight ruler is found by id, not by a binding field, and !! throws if the layout
        // lacks that id.
        val weight = binding.root.findViewById<MyRulerView>(R.id.ruler_weight)!!
        binding.llBmi.setup(100, 220, 170, "cm")
        weight.setup(30, 150, 60, "kg")
        binding.tvBmiAge.setup(10, 90, 25, "岁")
        binding.btnNext.setOnClickListener {
            // A null gender sends false, so only an explicit true counts as male.
            FragmentNavigator(this).putExtra("male", viewModel.mGender.value == true)
                .putExtra("height", binding.llBmi.value).putExtra("weight", weight.value)
                .putExtra("age", binding.tvBmiAge.value).startFragment(CalcResultFragment::class.java)
        }
    }
}
