/*
 * Opens the main activity, switches to the 我的 tab, checks its two rows, and then follows each
 * row's launch. views() flattens a view tree depth-first with each parent ahead of its children,
 * so the text list follows layout order. The calculator row must start CalculateFragment, and the
 * angle row's screen is built from the started intent so its layers can be checked.
 */
package com.bradelio.ruler.module.mine

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import com.bradelio.ruler.module.calculate.CalculateFragment
import com.bradelio.ruler.module.home.ruler.angle.AngleFragment
import com.bradelio.ruler.module.main.MainActivity
import com.bradelio.ruler.util.AngleView
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun mineTabShowsRowsThatOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (views(main.window.decorView).filterIsInstance<TextView>().first { it.text == "我的" }.parent as View).performClick()
        ShadowLooper.idleMainLooper()
        // The tab's page is the fragment tagged "1".
        val page = main.supportFragmentManager.findFragmentByTag("1")!!.requireView()
        val texts = views(page).filterIsInstance<TextView>()
        // Titles and subtitles appear in layout order, and no other text may be on the page.
        assertEquals(listOf("计算器", "加减乘除随手算", "角度测量", "用相机量角度"), texts.map { it.text.toString() })
        // Every image on the page must have a background set.
        views(page).filterIsInstance<ImageView>().forEach { assertNotNull(it.background) }

        val row = { title: String -> texts.first { it.text == title }.parent as View }
        row("计算器").performClick()
        assertEquals(CalculateFragment::class.java.name,
            shadowOf(main).nextStartedActivity.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))

        // The angle row opens the angle view over the camera's frame.
        row("角度测量").performClick()
        val angle = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        // single fails unless the container holds exactly this one fragment.
        val screen = angle.supportFragmentManager.fragments.single() as AngleFragment
        val layers = (screen.requireView() as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
        // The first child, PreviewView, is drawn below the AngleView that follows it.
        assertTrue(layers[0] is PreviewView && layers[1] is AngleView)
        // The preview's background is a ColorDrawable in PreviewView.FRAME_COLOR.
        assertEquals(PreviewView.FRAME_COLOR, (layers[0].background as ColorDrawable).color)
    }
}
