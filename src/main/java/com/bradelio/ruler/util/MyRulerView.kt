package com.bradelio.ruler.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A ruler dragged sideways to pick a whole number; the picked value sits under the centre mark.
 */
class MyRulerView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val step = 10 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * density
        strokeWidth = density
    }
    private var min = 0
    private var max = 100
    private var unit = ""
    private var downX = 0f
    private var downValue = 0
    var value = 0
        private set

    fun setup(min: Int, max: Int, value: Int, unit: String) {
        this.min = min
        this.max = max
        this.value = value
        this.unit = unit
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downValue = value
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            value = (downValue + ((downX - event.x) / step).roundToInt()).coerceIn(min, max)
            invalidate()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val h = height.toFloat()
        paint.color = Color.DKGRAY
        for (v in min..max) {
            val x = cx + (v - value) * step
            if (x < 0 || x > width) continue
            val len = if (v % 10 == 0) h / 3 else if (v % 5 == 0) h / 4 else h / 6
            canvas.drawLine(x, h - len, x, h, paint)
            if (v % 10 == 0) canvas.drawText(v.toString(), x, h - len - 4 * density, paint)
        }
        paint.color = Color.rgb(47, 123, 245)
        canvas.drawLine(cx, h / 3, cx, h, paint)
        canvas.drawText("$value$unit", cx, paint.textSize + 2 * density, paint)
    }
}
