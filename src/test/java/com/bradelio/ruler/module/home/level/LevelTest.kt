/*
 * Feeds accelerometer readings to the level screen and checks its left-right and front-back angle
 * labels and the bubble's horizontal offset. Each send delivers an event to every registered
 * listener and then idles the main looper, so the screen updates before the asserts.
 */
package com.bradelio.ruler.module.home.level

import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.RuntimeEnvironment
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

@RunWith(RobolectricTestRunner::class)
class LevelTest {
    @Test
    fun showsTiltFromAccelerometer() {
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val screen = openFromHome("水平仪")
        val page = screen.get().supportFragmentManager.fragments[0] as LevelFragment
        val send = { x: Float, y: Float, z: Float ->
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(x, y, z)).build())
            ShadowLooper.idleMainLooper()
        }

        // Lying flat, all 9.81 of gravity is on z, so both angles are 0 and the bubble stays
        // centred.
        send(0f, 0f, 9.81f)
        assertEquals("左右 0°", page.binding.angleX.text.toString())
        assertEquals("前后 0°", page.binding.angleY.text.toString())
        assertEquals(0f, page.binding.bubble.translationX, 0.01f)

        // Right edge 30° down: the bubble moves to the raised left edge.
        send(-4.905f, 0f, 8.496f)
        // 9.81 · sin 30° = 4.905 and 9.81 · cos 30° ≈ 8.496, so the x reading against z gives a
        // 30° left-right tilt while y stays at 0.
        assertEquals("左右 30°", page.binding.angleX.text.toString())
        assertEquals("前后 0°", page.binding.angleY.text.toString())
        assertTrue(page.binding.bubble.translationX < 0)
        assertTrue("水平仪" in texts(screen.get().window.decorView).map { it.text.toString() })
    }
}
