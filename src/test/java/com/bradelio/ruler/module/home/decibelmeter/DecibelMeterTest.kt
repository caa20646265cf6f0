package com.bradelio.ruler.module.home.decibelmeter

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import org.robolectric.android.controller.ActivityController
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
        @Implementation
        protected fun getMaxAmplitude(): Int {
            last = this
            return amplitudes.removeFirstOrNull() ?: 0
        }
    }

    companion object {
        val amplitudes = ArrayDeque<Int>()
        var last: AmplitudeShadow? = null
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(activity: Activity, text: String) {
        var view: View = texts(activity.window.decorView).first { it.text == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    /** Opens the screen that activity started; checks it is the fragment expected. */
    private fun next(activity: Activity, fragment: Class<*>): ActivityController<FragmentContainerActivity> {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(fragment.name, intent.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().also { ShadowLooper.idleMainLooper() }
    }

    private fun shown(activity: FragmentActivity) = texts(activity.window.decorView).map { it.text.toString() }

    @Test
    fun grantedMeterShowsReadingsAndStopsWhenClosed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = home()
        click(main, "分贝仪")
        val meter = next(main, DecibelMeterFragment::class.java)
        val binding = (meter.get().supportFragmentManager.fragments[0] as DecibelMeterFragment).binding
        amplitudes.addAll(listOf(3162, 31623))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("70", "70", "70"), listOf(binding.tvCurrent, binding.tvMax, binding.tvAverage).map { it.text.toString() })
        assertEquals(-40f, binding.decibelPointer.rotation, 0.01f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("90", "90", "80"), listOf(binding.tvCurrent, binding.tvMax, binding.tvAverage).map { it.text.toString() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        meter.pause().stop().destroy()
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, last!!.state)
    }

    @Test
    fun meterAsksForTheMicrophone() {
        val main = home()
        click(main, "分贝仪")
        // Refused: a toast and no meter.
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("未获得权限,无法使用该权限", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        // Granted on asking: the meter opens.
        click(main, "分贝仪")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val again = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        next(main, DecibelMeterFragment::class.java)
    }

    @Test
    fun meterOpensTheStandards() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = home()
        click(main, "分贝仪")
        val meter = next(main, DecibelMeterFragment::class.java).get()
        click(meter, "分贝标准")
        val standard = shown(next(meter, StandardFragment::class.java).get())
        assertTrue(standard.contains("分贝标准"))
        assertTrue(standard.any { it.contains("70~90 dB：很吵") })
    }
}
