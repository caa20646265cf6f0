/*
 * Walks through the AR distance feature. Home opens a tutorial on the first visit and the measure
 * screen afterwards. On the measure screen, a height dialog, simulated accelerometer tilt and the
 * take button lead to a result screen. openMeasure builds the activity step by step so the sensor
 * can be added between create and start. tilt splits gravity between the y and z axes, and
 * enterHeight fills in and confirms the latest dialog. Each expected distance equals the height
 * divided by the tangent of the tilt, cut to a whole number.
 */
package com.bradelio.ruler.module.home.distance

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.distance.result.ResultFragment
import com.bradelio.ruler.module.home.distance.tutorial.TuTorialFragment
import com.bradelio.ruler.module.main.MainActivity
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class DistanceMeasureTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var sensorManager: SensorManager
    /**
     * Each test instance gets one accelerometer, and tilt sends its events to every listener
     * registered for it.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    private fun open(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }

    private fun started(activity: FragmentActivity) = shadowOf(activity).nextStartedActivity

    private fun openMeasure(): Pair<FragmentActivity, DistanceFragment> {
        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.FRAGMENT_CLASS, DistanceFragment::class.java.name)).create()
        // The device's tilt sensor, as the screen's context sees it.
        sensorManager = controller.get().getSystemService(SensorManager::class.java)!!
        // The sensor is added after create but before start, resume and visible, so it is already
        // in the activity's SensorManager when those steps run.
        shadowOf(sensorManager).addSensor(accelerometer)
        val activity = controller.start().postCreate(null).resume().visible().get()
        ShadowLooper.idleMainLooper()
        return activity to activity.supportFragmentManager.fragments[0] as DistanceFragment
    }

    /** The phone tilted so that its camera looks [degrees] below the horizon. */
    private fun tilt(degrees: Double) {
        // At 0 degrees, all 9.81 of gravity is on the y axis, so the phone is upright. At 30
        // degrees, y gets 9.81 · cos 30° ≈ 8.50 and z gets 9.81 · sin 30° = 4.905.
        val r = Math.toRadians(degrees)
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
            .setTimestamp(1).setValues(floatArrayOf(0f, (9.81 * cos(r)).toFloat(), (9.81 * sin(r)).toFloat())).build())
    }

    private fun enterHeight(height: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_height)!!.setText(height)
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }

    /**
     * The take button is found by position, as the last child of the fragment's root, so changing
     * the layout's child order moves it.
     */
    private fun takeButton(fragment: DistanceFragment) = (fragment.binding.root as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    @Test
    fun homeShowsTutorialOnFirstVisitThenMeasureScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val row = main.window.decorView.findViewWithText("AR测距").parent as View
        row.performClick()
        // started() pops the next started activity, so each call sees a new launch.
        val first = started(main)
        assertEquals(TuTorialFragment::class.java.name, first.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        // The tutorial's button goes on to the measure screen.
        val tutorial = open(first)
        tutorial.window.decorView.findViewWithText("我知道了").performClick()
        assertEquals(DistanceFragment::class.java.name, started(tutorial).getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        // The second tap on the same row skips the tutorial, so the first visit must have been
        // recorded.
        row.performClick()
        assertEquals(DistanceFragment::class.java.name, started(main).getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
    }

    @Test
    fun takeAsksHeightFirstThenDistanceFollowsHeightAndTilt() {
        val (activity, fragment) = openMeasure()
        // No height yet, whether unset or 0: take asks for it.
        fragment.viewModel.oHeight.value = null
        // With no height stored, take opens the height dialog instead of measuring.
        takeButton(fragment).performClick()
        enterHeight("170")
        assertEquals("身高：170cm", fragment.binding.tvYourHeight.text.toString())
        tilt(45.0)
        takeButton(fragment).performClick()
        // 170 / tan 45° = 170.
        assertEquals(170, started(activity).getBundleExtra(FragmentContainerActivity.FRAGMENT_ARGS)!!.getInt("distance"))

        fragment.binding.tvYourHeight.performClick()
        enterHeight("160")
        tilt(30.0)
        takeButton(fragment).performClick()
        // 160 / tan 30° ≈ 277.1, asserted as 277.
        assertEquals(277, started(activity).getBundleExtra(FragmentContainerActivity.FRAGMENT_ARGS)!!.getInt("distance"))
    }

    @Test
    fun resultScreenShowsHeightAngleAndDistance() {
        val (activity, fragment) = openMeasure()
        fragment.binding.tvYourHeight.performClick()
        enterHeight("180")
        tilt(60.0)
        takeButton(fragment).performClick()
        val intent = started(activity)
        assertEquals(ResultFragment::class.java.name, intent.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        val result = open(intent).window.decorView
        // findViewWithText fails unless exactly one view shows each text, so this loop is the
        // assertion; 180 / tan 60° ≈ 103.9 shows as 103.
        for (text in listOf("身高：180cm", "俯角：60°", "距离：103cm")) result.findViewWithText(text)
    }

    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // single throws when there is no match or more than one, and that fails the test.
        return found.single { (it as TextView).text.toString() == text }
    }
}
