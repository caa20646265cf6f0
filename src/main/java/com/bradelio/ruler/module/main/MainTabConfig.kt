/*
 * Supplies what MainActivity reads to build the bottom tabs: the content container id, a text
 * color, and parallel arrays of fragment classes, normal and selected icons, and titles.
 */
package com.bradelio.ruler.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.HomeFragment
import com.bradelio.ruler.module.mine.MineFragment
import tabhost.TabHostHelper

class MainTabConfig(tabHost: StableFragmentTabHost,
                    fragmentManager: FragmentManager,
                    context: Context
) : TabHostHelper(tabHost, fragmentManager, context, 0) {
    // 传给 StableFragmentTabHost.setup 的内容容器 id
    val contentContainerId: Int = R.id.real_tab_content
    val tabTextColor: Int = context.getColor(R.color.black)

    /**
     * Index i of every array describes tab i, so tab "0" is HomeFragment with ic_icon1, ic_icon2
     * and text_bottom_item_1. The arrays must keep the same length and order, because MainActivity
     * indexes the icon and title arrays for every fragment index.
     */
    val tabFragments = mutableListOf(
        HomeFragment::class.java,
        MineFragment::class.java
    ).toTypedArray()
    val tabIconNormalRes = arrayOf(
        R.drawable.ic_icon1, R.drawable.ic_icon3
    )
    val tabIconSelectedRes = arrayOf(
        R.drawable.ic_icon2, R.drawable.ic_icon4
    )
    val tabTitleRes = arrayOf(
        R.string.text_bottom_item_1, R.string.text_bottom_item_3
    )
}
