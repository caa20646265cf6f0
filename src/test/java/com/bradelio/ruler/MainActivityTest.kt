/*
 * Launches MainActivity and checks the main screen from start to tab switch. The tab labels and
 * Home entries must be shown, with the Home tab selected and HomeFragment under tag 0. An entry
 * tap must start FragmentContainerActivity naming the entry's fragment. A Mine tab tap must put
 * MineFragment under tag 1 and move the selection. Views are found by text through the shared
 * texts helper, and each click goes to the label's parent rather than the label.
 */
package com.bradelio.ruler

import android.view.View
import com.bradelio.ruler.module.home.HomeFragment
import com.bradelio.ruler.module.home.level.LevelFragment
import com.bradelio.ruler.module.home.texts
import com.bradelio.ruler.module.mine.MineFragment
import com.bradelio.ruler.module.main.MainActivity
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun mainScreenShowsTabsAndHomeEntries() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Flushes posted main-thread work so fragments added during setup have their views before
        // the search.
        ShadowLooper.idleMainLooper()
        val shown = texts(activity.window.decorView).map { it.text.toString() }
        assertTrue(shown.containsAll(listOf("首页", "我的", "尺子测量", "AR测距", "面积测量", "指南针", "水平仪",
            "手电筒", "分贝仪", "今日油价", "体脂计算", "亲戚计算", "单位换算")))
        val homeTab = texts(activity.window.decorView).first { it.text == "首页" }.parent as View
        val mineTab = texts(activity.window.decorView).first { it.text == "我的" }.parent as View
        assertTrue(homeTab.isSelected && !mineTab.isSelected)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("0") is HomeFragment)

        // A Home entry opens its screen through FragmentNavigator.
        (texts(activity.window.decorView).first { it.text == "水平仪" }.parent as View).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The entry starts a container activity, not a screen of its own, and the container's
        // FRAGMENT_CLASS extra names LevelFragment.
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)
        assertEquals(LevelFragment::class.java.name, intent.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))

        // Switching tabs shows the Mine page and moves the highlight.
        mineTab.performClick()
        // Idling lets any posted fragment transaction finish before the tag lookup.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("1") is MineFragment)
        assertTrue(mineTab.isSelected && !homeTab.isSelected)
    }
}
