/*
 * Opens TakeFragment from the area package, building a new navigator on the home fragment each
 * time.
 */
package com.bradelio.ruler.module.home

import com.welsalia.base.util.FragmentNavigator
import com.bradelio.ruler.module.home.area.take.TakeFragment

class NavigateToTakeFragment(private val homeFragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        FragmentNavigator(homeFragment).startFragment(TakeFragment::class.java)
    }

}
