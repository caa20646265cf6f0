/*
 * Shared helpers for the Home-screen tests. texts collects every TextView in a tree, hidden ones
 * included. openFromHome launches MainActivity, clicks the parent of the TextView with the given
 * label and builds the FragmentContainerActivity that click starts. It returns the controller
 * rather than the activity, so callers can drive the screen's lifecycle, as the compass test does
 * with pause and resume.
 */
package com.bradelio.ruler.module.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradelio.ruler.module.main.MainActivity
import com.welsalia.base.util.FragmentContainerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Every TextView under the view. */
fun texts(view: View): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Starts the app, taps the Home entry with this label and starts the screen it opens. */
fun openFromHome(label: String): ActivityController<FragmentContainerActivity> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Idling first lets the Home fragment's views exist before the label search.
    ShadowLooper.idleMainLooper()
    (texts(main.window.decorView).first { it.text == label }.parent as View).performClick()
    val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    ShadowLooper.idleMainLooper()
    return screen
}
