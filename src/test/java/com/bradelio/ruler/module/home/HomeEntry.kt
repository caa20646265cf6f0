/*
 * Activity helpers that find a TextView by its exact text and follow a click into the
 * FragmentContainerActivity it starts. clickAndOpen builds that activity from the next started
 * intent, so it belongs right after a click that starts a screen.
 */
package com.bradelio.ruler.module.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.welsalia.base.util.FragmentContainerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The view that shows [text] on the activity's screen. */
fun Activity.viewWithText(text: String): TextView = texts(window.decorView).first { it.text == text }

/** Clicks [view] and starts the screen that the click opens. */
fun Activity.clickAndOpen(view: View): FragmentContainerActivity {
    view.performClick()
    val next = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
    // Idling lets the new screen's fragment attach before the caller reads its views.
    ShadowLooper.idleMainLooper()
    return next
}
