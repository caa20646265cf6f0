package com.bradelio.ruler.module.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bradelio.ruler.module.main.MainActivity
import com.welsalia.base.util.FragmentContainerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The view that shows [text] on the activity's screen. */
fun AppCompatActivity.viewWithText(text: String): TextView = texts(window.decorView).first { it.text == text }

private fun texts(view: View): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Clicks [view] and opens the screen that the click starts. */
fun AppCompatActivity.clickAndOpen(view: View): AppCompatActivity {
    view.performClick()
    val next = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
    ShadowLooper.idleMainLooper()
    return next
}

/** Starts the app and opens the Home entry titled [title]. */
fun openFromHome(title: String): AppCompatActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    ShadowLooper.idleMainLooper()
    return main.clickAndOpen(main.viewWithText(title).parent as View)
}
