/*
 * Runs the ruler screen from home. The order of the mode texts and the angle layout's visibility
 * show the current mode. A camera permission request is answered through the activity result, and
 * the take and stop controls show the preview and freeze a frame. shown() lists the visible texts
 * in layout order, so the current mode's text comes first.
 */
package com.bradelio.ruler.module.home.ruler

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import com.bradelio.ruler.module.home.texts
import com.bradelio.ruler.module.main.MainActivity
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RulerMeasureTest {
    @Test
    fun switchesModeAfterPermissionAnswerAndTakesAndFreezesFrames() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (texts(main.window.decorView).first { it.text == "尺子测量" }.parent as View).performClick()
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.single() as RulerMeasureFragment
        val shown = { texts(fragment.requireView()).filter { it.isShown }.map { it.text.toString() } }
        // The angle mode layout is the preview's parent, and it stays hidden until the camera is
        // granted.
        val angleMode = fragment.binding.previewView.parent as ViewGroup
        assertEquals(listOf("直尺", "量角器"), shown())
        assertEquals(View.GONE, angleMode.visibility)

        // The right text asks for the camera; refused, a toast shows and the mode stays.
        val answer = { result: Int ->
            (texts(fragment.requireView()).first { it.text == "量角器" }.parent as View).performClick()
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            val names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
            assertEquals(listOf(Manifest.permission.CAMERA), request.getStringArrayExtra(names)!!.toList())
            if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(names, request.getStringArrayExtra(names))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
            ShadowLooper.idleMainLooper()
        }
        // answer taps 量角器 and takes the permission request it launched for a result. When
        // allowing, it grants CAMERA first. It then returns the names and results extras Android
        // sends back for such a request.
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals("未获得权限,无法使用该功能", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("直尺", "量角器"), shown())

        answer(PackageManager.PERMISSION_GRANTED)
        // Once granted, the texts swap order and the angle layout shows.
        assertEquals(listOf("量角器", "直尺"), shown())
        assertEquals(View.VISIBLE, angleMode.visibility)

        // Take shows the camera preview; stop freezes its frame into the photo.
        val (take, stop) = angleMode.getChildAt(5) to angleMode.getChildAt(7)
        assertEquals(View.GONE, fragment.binding.previewView.visibility)
        take.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, fragment.binding.previewView.visibility)
        assertEquals(View.VISIBLE, stop.visibility)
        // Stop copies the preview's current frame into photoImage at the preview's size.
        stop.performClick()
        val frame = fragment.binding.previewView
        val photo = { (fragment.binding.photoImage.drawable as BitmapDrawable).bitmap }
        assertEquals(frame.width to frame.height, photo().width to photo().height)
        // photo() casts the drawable to BitmapDrawable, so this passes only if the drawable is
        // still one, with a null bitmap.
        stop.performClick()
        assertNull(photo())
    }
}
