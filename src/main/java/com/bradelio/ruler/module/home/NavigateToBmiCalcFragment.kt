/*
 * Opens the BMI calculator screen, building a new navigator on the home fragment for each call.
 */
package com.bradelio.ruler.module.home

import com.welsalia.base.util.FragmentNavigator
import com.bradelio.ruler.module.home.bmi.BmiCalcFragment

class NavigateToBmiCalcFragment(private val homeFragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        FragmentNavigator(homeFragment).startFragment(BmiCalcFragment::class.java)
    }

}
