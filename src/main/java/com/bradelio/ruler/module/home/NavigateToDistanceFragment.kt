/*
 * Opens distance measuring, sending first-time users to the tutorial instead. A stored flag that
 * defaults to true marks the first visit. It is cleared before navigating, so later calls go
 * straight to DistanceFragment.
 */
package com.bradelio.ruler.module.home

import com.welsalia.base.util.FragmentNavigator
import com.bradelio.ruler.module.home.distance.DistanceFragment
import com.bradelio.ruler.module.home.distance.tutorial.TuTorialFragment
import util.PrefsHelper

class NavigateToDistanceFragment(private val homeFragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        // A null context counts as not first, so a detached fragment falls through to the distance
        // screen.
        val isFirst = homeFragment.context?.let {
            PrefsHelper.getBoolean(it, "first_distance_measure", true)
        } == true
        // 首次测距先展示教程
        if (isFirst) {
            PrefsHelper.putValue(homeFragment, "first_distance_measure", false)
            val navigator = FragmentNavigator(homeFragment)
            navigator.putExtra("from_measure", false)
            navigator.startFragment(TuTorialFragment::class.java)
        } else {
            FragmentNavigator(homeFragment).startFragment(DistanceFragment::class.java)
        }
    }

}
