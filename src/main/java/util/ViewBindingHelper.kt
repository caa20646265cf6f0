/*
 * Adapts nullable click actions, nullable visibility flags and press feedback onto plain Views, so
 * binding classes can pass their values straight through. The lambda overload wraps its action in
 * a listener and defers to the listener overload, so both share the null handling.
 */
package util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Binding adapters that the binding classes call. */
object ViewBindingHelper {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
        // setOnClickListener marks the view clickable even when given null, so the null case turns
        // clickability back off.
        if (listener == null) view.isClickable = false
    }

    @JvmStatic
    fun setOnClick(view: View, action: (() -> Unit)?) {
        setOnClick(view, action?.let { View.OnClickListener { it() } })
    }

    /** VISIBLE for true, GONE for false or null. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /** Dims the view to the given alpha while it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setPressAlpha(view: View, alpha: Float) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = alpha
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            // Returning false leaves the event unconsumed, so click handling still runs after the
            // alpha change; this listener replaces any touch listener set earlier.
            false
        }
    }
}
