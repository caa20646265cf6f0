/*
 * Drives the compass screen with fake accelerometer and magnetometer readings and a simulated GPS
 * fix. heading turns a heading and tilt into sensor vectors and sends both to every registered
 * listener. The tests then read the shown texts, the view model's LiveData and the binding. Both
 * sensors are added to the shadow SensorManager when the test instance is built, before any screen
 * opens.
 */
package com.bradelio.ruler.module.home.compass

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import androidx.camera.view.PreviewView
import com.welsalia.base.util.FragmentContainerActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import com.bradelio.ruler.module.home.openFromHome
import com.bradelio.ruler.module.home.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class CompassTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { sensors.addSensor(it) }

    /** Top edge turned this many degrees east of magnetic north and raised [raised] degrees from lying flat. */
    private fun heading(degrees: Double, raised: Double = 0.0) {
        val r = Math.toRadians(degrees)
        val up = Math.toRadians(raised)
        // Gravity of 9.81 is split between y and z by the tilt: flat gives (0, 0, 9.81), and
        // raised 30° gives about (0, 4.9, 8.5).
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, (9.81 * sin(up)).toFloat(), (9.81 * cos(up)).toFloat())).build())
        // A horizontal field of 30 is rotated by the heading, with a fixed -40 on z: at 0° it lies
        // along +y, the top edge, and at 90° along -x.
        val field = floatArrayOf((-30 * sin(r)).toFloat(), (30 * cos(r)).toFloat(), -40f)
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, field).build())
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun showsDirectionHintAndLocation() {
        val screen = openFromHome("指南针")
        val shown = { texts(screen.get().window.decorView).map { it.text.toString() } }
        val hint = texts(screen.get().window.decorView).first { it.text == "点击此处或在手机设置中，开启定位权限" }

        heading(45.5)
        assertTrue("东北 45°" in shown())
        // A negative heading is shown within 0 to 360: -135.5 appears as 西南 225°.
        heading(-135.5)
        assertTrue("西南 225°" in shown())

        // Tapping the hint asks Android for the location permission.
        (hint.parent as android.view.View).performClick()
        // Only the first permission of the last request is checked.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen.get()).lastRequestedPermission.requestedPermissions[0])

        // Granted, the screen shows the coordinates of the next fix.
        // Granted and back on the screen twice, each fix updates the coordinates once.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // After two resumes, the one fix below must change latitudeText exactly once.
        screen.pause().resume().pause().resume()
        var updates = 0
        // observeForever calls back at once with any current value, so the counter is reset after
        // registering to count only the fix.
        page(screen).viewModel.latitudeText.observeForever { updates++ }
        updates = 0
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        ShadowLooper.idleMainLooper()
        // Coordinates are shown with two decimals and a degree sign.
        assertTrue(shown().containsAll(listOf("116.40°", "39.90°")))
        assertEquals(1, updates)
    }

    @Test
    fun raisingThePhoneFlipsToTheCameraOnceAllowedAndLoweringItFlipsBack() {
        val screen = openFromHome("指南针")
        val binding = page(screen).binding
        // The camera is allowed after the screen opened.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The camera permission arrives only after the screen opened, yet raising the phone 30°
        // must still switch to the preview. The preview's background shows PreviewView's frame
        // colour, and the compass layout starts a flip animation.
        heading(45.0, raised = 30.0)
        val flipIn = binding.compassLayout.animation
        assertEquals(PreviewView.FRAME_COLOR, (binding.previewView.background as ColorDrawable).color)
        heading(45.0)
        // Lowering the phone must start a different animation on the compass layout.
        assertTrue(flipIn != null && binding.compassLayout.animation !== flipIn)
    }

    private fun page(screen: ActivityController<FragmentContainerActivity>) = screen.get().supportFragmentManager.fragments[0] as CompassFragment
}
