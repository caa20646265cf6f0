/*
 * Opens the ruler measuring screen when invoked, building a new navigator on the home fragment
 * each time.
 */
package com.bradelio.ruler.module.home

import com.welsalia.base.util.FragmentNavigator
import com.bradelio.ruler.module.home.ruler.RulerMeasureFragment

class NavigateToRulerMeasureFragment(private val homeFragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        FragmentNavigator(homeFragment).startFragment(RulerMeasureFragment::class.java)
    }

}
