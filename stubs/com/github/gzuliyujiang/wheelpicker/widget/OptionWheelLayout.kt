// Stand-in for the AndroidPicker library's OptionWheelLayout and its WheelView: one wheel of
// options (an Android NumberPicker).
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.NumberPicker

class OptionWheelLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val wheelView = WheelView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    fun setData(data: List<*>) {
        wheelView.data = data
    }

    fun setDefaultPosition(position: Int) {
        wheelView.value = position
    }

    class WheelView(context: Context) : NumberPicker(context) {
        var data: List<*> = emptyList<Any>()
            set(items) {
                field = items
                displayedValues = null
                // An empty list makes maxValue -1, which NumberPicker rejects with
                // IllegalArgumentException, unlike the library's WheelView.
                maxValue = items.size - 1
                displayedValues = items.map { it.toString() }.toTypedArray()
            }

        val currentPosition get() = value
    }
}
