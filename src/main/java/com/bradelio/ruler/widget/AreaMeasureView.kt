package com.bradelio.ruler.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Stack
import kotlin.math.hypot

/**
 * Marks a polygon by taps; a tap near the first point closes it (the first point is added again),
 * then a tap on a side reports that side. Undo, redo and clear are done by the area binding.
 */
class AreaMeasureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    interface Listener {
        fun onClosedChanged(closed: Boolean)

        /** Side [index] runs from mPointList[index] to mPointList[index + 1]. */
        fun onEdgeClick(index: Int)
    }

    val mPointList = ArrayList<PointF>()

    /** Points taken off by undo, for redo. */
    val mNextPointList = Stack<PointF>()

    /** Sides given a real length: (side index, length). */
    val mEdgeList = ArrayList<Pair<Int, Float>>()
    var mIsClosed = false

    /** Real length per pixel; 0 until a side's length is given. */
    var mScale = 0f
    var mListener: Listener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.YELLOW
        strokeWidth = 4f
        textSize = 36f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return true
        val p = PointF(event.x, event.y)
        if (mIsClosed) {
            (0 until mPointList.size - 1).firstOrNull { distanceToSide(p, it) < TOUCH_RADIUS }?.let { mListener?.onEdgeClick(it) }
            return true
        }
        if (mPointList.size >= 3 && hypot(p.x - mPointList[0].x, p.y - mPointList[0].y) < TOUCH_RADIUS) {
            mPointList.add(mPointList[0])
            mIsClosed = true
            mListener?.onClosedChanged(true)
        } else {
            mPointList.add(p)
        }
        mNextPointList.clear()
        invalidate()
        return true
    }

    private fun distanceToSide(p: PointF, index: Int): Float {
        val a = mPointList[index]
        val dx = mPointList[index + 1].x - a.x
        val dy = mPointList[index + 1].y - a.y
        val t = (((p.x - a.x) * dx + (p.y - a.y) * dy) / (dx * dx + dy * dy)).coerceIn(0f, 1f)
        return hypot(p.x - a.x - t * dx, p.y - a.y - t * dy)
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 1 until mPointList.size) {
            canvas.drawLine(mPointList[i - 1].x, mPointList[i - 1].y, mPointList[i].x, mPointList[i].y, paint)
        }
        mPointList.forEach { canvas.drawCircle(it.x, it.y, 8f, paint) }
        for ((i, length) in mEdgeList) {
            canvas.drawText("$length", (mPointList[i].x + mPointList[i + 1].x) / 2, (mPointList[i].y + mPointList[i + 1].y) / 2, paint)
        }
    }

    companion object {
        private const val TOUCH_RADIUS = 40f
    }
}
