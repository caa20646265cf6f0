package com.bradelio.ruler.module.mine

import android.os.Bundle
import com.bradelio.ruler.databinding.FragmentMineBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import com.bradelio.ruler.module.calculate.CalculateFragment
import com.bradelio.ruler.module.home.ruler.angle.AngleFragment
import com.welsalia.base.util.FragmentNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Mine tab: rows for the tools that only this page opens (calculator, angle measure).
 */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {

    override val viewModel: MineViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
    }

    fun onClickCalculate() = FragmentNavigator(this).startFragment(CalculateFragment::class.java)

    fun onClickAngle() = FragmentNavigator(this).startFragment(AngleFragment::class.java)
}
