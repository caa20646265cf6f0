/*
 * Opens RelationFragment when invoked, building a new navigator on the home fragment each time.
 */
package com.bradelio.ruler.module.home

import com.welsalia.base.util.FragmentNavigator
import com.bradelio.ruler.module.home.relation.RelationFragment

class NavigateToRelationFragment(private val homeFragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        FragmentNavigator(homeFragment).startFragment(RelationFragment::class.java)
    }

}
