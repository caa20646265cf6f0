/*
 * Registers camera "0" with the shadow CameraManager, opens the flashlight from home, and checks
 * that the switch toggles the torch and that SOS makes it blink. The SOS view is found by its
 * content description, and the torch state is sampled every 200 ms of main looper time.
 */
package com.bradelio.ruler.module.home.flashlight

import android.hardware.camera2.CameraManager
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.bradelio.ruler.module.home.openFromHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FlashLightTest {
    @Test
    fun switchAndSosDriveTheTorch() {
        val camera = shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java))
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val screen = openFromHome("手电筒")
        val page = screen.get().supportFragmentManager.fragments[0] as FlashLightFragment
        val sos = ArrayList<View>().also { screen.get().window.decorView.findViewsWithText(it, "SOS", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }[0]

        page.binding.switcher.performClick()
        assertTrue(camera.getTorchMode("0"))
        page.binding.switcher.performClick()
        assertFalse(camera.getTorchMode("0"))

        // SOS: on 200 ms, off 200 ms, ... until the second tap turns it off for good.
        sos.performClick()
        // Each step reads the torch and then advances the looper 200 ms, so six reads cover 1.2 s
        // of blinking, starting from on.
        val seen = (0 until 6).map { camera.getTorchMode("0").also { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS) } }
        assertEquals(listOf(true, false, true, false, true, false), seen)
        sos.performClick()
        // Five seconds of looper time lets any blink already posted run, which shows that nothing
        // turns the torch back on.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertFalse(camera.getTorchMode("0"))
        assertFalse(page.viewModel.oSosIsOn.value!!)
    }
}
