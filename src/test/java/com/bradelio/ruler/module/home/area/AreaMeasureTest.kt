/*
 * Follows the area flow from app start: the Home row opens TakeFragment, whose last child starts
 * AreaFragment with a photo file. A square is then marked and one side given a length, and start
 * opens ResultFragment. Each screen is a FragmentContainerActivity built from the intent its
 * predecessor started, read through nextStartedActivity. Id-less views are reached by child
 * position in the binding root, so reordering those children breaks these steps.
 */
package com.bradelio.ruler.module.home.area

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.area.result.ResultFragment
import com.bradelio.ruler.module.home.area.take.TakeFragment
import com.bradelio.ruler.module.main.MainActivity
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AreaMeasureTest {
    private fun open(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }

    private fun started(activity: FragmentActivity) = shadowOf(activity).nextStartedActivity

    private fun screenOf(intent: Intent) = intent.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS)

    private fun args(intent: Intent) = intent.getBundleExtra(FragmentContainerActivity.FRAGMENT_ARGS)!!

    /**
     * findViewsWithText matches case-insensitive substrings, so the exact match is filtered out;
     * single throws when none or several views carry the text.
     */
    private fun View.withText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.single { (it as TextView).text.toString() == text }
    }

    /** From the app's start: Home's area row, then the take button. */
    private fun takePhoto(): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (main.window.decorView.withText("面积测量").parent as View).performClick()
        val take = started(main)
        assertEquals(TakeFragment::class.java.name, screenOf(take))
        val fragment = open(take).supportFragmentManager.fragments[0] as TakeFragment
        (fragment.binding.root as ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick()
        return started(fragment.requireActivity())
    }

    private fun tap(view: View, x: Float, y: Float) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    /** Marks a 128 px square, sets its top side to 2 m and presses start; returns the result screen's intent. */
    private fun measureSquare(): Intent {
        val activity = open(takePhoto())
        val fragment = activity.supportFragmentManager.fragments[0] as AreaFragment
        val view = fragment.binding.areaMeasureView
        // The tools row: undo, redo, clear, start.
        val root = fragment.binding.root as ViewGroup
        val tools = root.getChildAt(2) as ViewGroup
        val tips = root.getChildAt(3) as ViewGroup
        tips.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, tips.visibility)
        // Four corners 128 px apart, then a tap at (52, 51), a few pixels from the first corner,
        // which closes the polygon.
        for ((x, y) in listOf(50f to 50f, 178f to 50f, 178f to 178f, 50f to 178f, 52f to 51f)) tap(view, x, y)
        assertTrue(view.mIsClosed)
        // Undo reopens the shape and redo closes it again, so the closing tap is one history step.
        tools.getChildAt(0).performClick()
        assertFalse(view.mIsClosed)
        tools.getChildAt(1).performClick()
        assertTrue(view.mIsClosed)
        // Start before any side has a real length only shows a toast asking the user to tap a side
        // and enter its length.
        tools.getChildAt(3).performClick()
        assertEquals("请先点击多边形的任意一边输入实际长度", ShadowToast.getTextOfLatestToast())
        // (114, 52) lies by the midpoint of the top side from (50, 50) to (178, 50), which opens
        // the length dialog.
        tap(view, 114f, 52f)
        val dialog = ShadowDialog.getLatestDialog()
        // Setting the 128 px side to 2 m gives a scale of 2/128 m per px, so the square is 2 m by
        // 2 m and its area 4.0m².
        dialog.findViewById<EditText>(R.id.et_length)!!.setText("2")
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        tools.getChildAt(3).performClick()
        return started(activity)
    }

    @Test
    fun homeAreaRowTakesPhotoAndOpensMarking() {
        val intent = takePhoto()
        assertEquals(AreaFragment::class.java.name, screenOf(intent))
        // file_path must name a non-empty file, so the photo is written before the marking screen
        // opens.
        assertTrue(File(args(intent).getString("file_path")!!).length() > 0)
    }

    @Test
    fun squareWithOneSideSetGivesItsArea() {
        val intent = measureSquare()
        assertEquals(ResultFragment::class.java.name, screenOf(intent))
        assertEquals("4.0m²", args(intent).getString("area"))
    }

    @Test
    fun resultScreenShowsSnapshotAndArea() {
        val result = open(measureSquare()).window.decorView
        // The area text's parent holds the snapshot as its second child.
        val image = ((result.withText("合计面积:4.0m²").parent) as ViewGroup).getChildAt(1) as ImageView
        assertNotNull(image.drawable)
    }
}
