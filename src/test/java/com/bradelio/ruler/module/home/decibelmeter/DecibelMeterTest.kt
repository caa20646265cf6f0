/*
 * Checks the decibel meter end to end under Robolectric. A MediaRecorder shadow takes each
 * amplitude sample from a shared queue, and the main looper clock moves a second at a time so the
 * meter takes its readings. One test grants the microphone and reads the current, maximum and
 * average values. Another answers the permission request by hand, and a third opens the standards
 * page. last keeps the recorder that was sampled so the test can check that it was released.
 */
package com.bradelio.ruler.module.home.decibelmeter

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Looper
import android.view.View
import com.bradelio.ruler.module.home.clickAndOpen
import com.bradelio.ruler.module.home.openFromHome
import com.bradelio.ruler.module.home.texts
import com.bradelio.ruler.module.home.viewWithText
import com.bradelio.ruler.module.main.MainActivity
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DecibelMeterTest.AmplitudeShadow::class])
class DecibelMeterTest {

    /** The microphone: each sample reads the next queued amplitude. */
    @Implements(MediaRecorder::class)
    class AmplitudeShadow : ShadowMediaRecorder() {
        /**
         * Each call records the recorder being sampled and consumes one queued value; once the
         * queue is empty, every sample reads 0.
         */
        @Implementation
        protected fun getMaxAmplitude(): Int {
            last = this
            return amplitudes.removeFirstOrNull() ?: 0
        }
    }

    companion object {
        /**
         * Companion state is shared by every shadow instance, so the test can fill the queue
         * before the fragment creates its recorder.
         */
        val amplitudes = ArrayDeque<Int>()
        var last: AmplitudeShadow? = null
    }

    /**
     * With RECORD_AUDIO granted first, the meter opens without asking for permission.
     */
    private fun grantMicrophone() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)

    /**
     * The click goes to the label's parent, which is the entry's row.
     */
    private fun tap(main: MainActivity) {
        (main.viewWithText("分贝仪").parent as View).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun second() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun grantedMeterShowsReadingsAndStopsWhenClosed() {
        grantMicrophone()
        val meter = openFromHome("分贝仪")
        val binding = (meter.get().supportFragmentManager.fragments[0] as DecibelMeterFragment).binding
        // The first second reads 3162 and the next reads 31623. The screen shows 70 and then 90
        // for them, with a maximum of 90 and an average of (70 + 90) / 2 = 80.
        amplitudes.addAll(listOf(3162, 31623))
        second()
        assertEquals(listOf("70", "70", "70"), listOf(binding.tvCurrent, binding.tvMax, binding.tvAverage).map { it.text.toString() })
        // At a reading of 70, the pointer turns to -40 degrees.
        assertEquals(-40f, binding.decibelPointer.rotation, 0.01f)
        second()
        assertEquals(listOf("90", "90", "80"), listOf(binding.tvCurrent, binding.tvMax, binding.tvAverage).map { it.text.toString() })
        // Closing the screen must release the recorder; last holds the instance that was sampled.
        meter.pause().stop().destroy()
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, last!!.state)
    }

    /** Starts the app, taps the meter entry and answers Android's permission request. */
    private fun tapAndAnswer(grant: Boolean): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        tap(main)
        // Takes the permission request out of the started activities, so the next read sees only
        // what the answer starts.
        shadowOf(main).nextStartedActivity // the permission request
        // The grant is made before the result is delivered, so any permission check made while
        // handling the result agrees with the answer.
        if (grant) grantMicrophone()
        val request = shadowOf(main).lastRequestedPermission
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        return main
    }

    @Test
    fun meterAsksForTheMicrophone() {
        // Refused: a toast and no meter.
        val refused = tapAndAnswer(false)
        assertEquals("未获得权限,无法使用该权限", ShadowToast.getTextOfLatestToast())
        // After a refusal, nothing further is started.
        assertNull(shadowOf(refused).nextStartedActivity)
        // Granted on asking: the meter opens.
        val meter = shadowOf(tapAndAnswer(true)).nextStartedActivity
        // The meter opens through FragmentContainerActivity, which names it in the FRAGMENT_CLASS
        // extra.
        assertEquals(DecibelMeterFragment::class.java.name, meter.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
    }

    @Test
    fun meterOpensTheStandards() {
        grantMicrophone()
        val meter = openFromHome("分贝仪").get()
        val standard = meter.clickAndOpen(meter.viewWithText("分贝标准").parent as View)
        assertTrue(standard.supportFragmentManager.fragments[0] is StandardFragment)
        assertTrue(texts(standard.window.decorView).any { it.text.contains("70~90 dB：很吵") })
    }
}
