package com.bradelio.ruler.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2

/**
 * Protractor over the camera preview: a fixed arm to the right of the centre and a second arm
 * that follows the finger; shows the angle between them in degrees.
 */
class AngleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var angle = 90f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.YELLOW
        strokeWidth = 6f
        textSize = 56f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Upper half only: 0..180 degrees counter-clockwise from the fixed arm.
        val deg = Math.toDegrees(atan2((height / 2f - event.y).toDouble(), (event.x - width / 2f).toDouble())).toFloat()
        angle = deg.coerceIn(0f, 180f)
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = minOf(cx, cy) * 0.8f
        val rad = Math.toRadians(angle.toDouble())
        canvas.drawLine(cx, cy, cx + r, cy, paint)
        canvas.drawLine(cx, cy, cx + r * Math.cos(rad).toFloat(), cy - r * Math.sin(rad).toFloat(), paint)
        canvas.drawText("%.0f°".format(angle), cx - r / 2, cy + paint.textSize * 1.5f, paint)
    }
}
