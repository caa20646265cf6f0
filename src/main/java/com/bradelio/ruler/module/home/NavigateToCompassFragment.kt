/*
 * Opens the compass screen when invoked, building a new navigator on the home fragment each time.
 */
package com.bradelio.ruler.module.home

import com.welsalia.base.util.FragmentNavigator
import com.bradelio.ruler.module.home.compass.CompassFragment

class NavigateToCompassFragment(private val homeFragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        FragmentNavigator(homeFragment).startFragment(CompassFragment::class.java)
    }

}
