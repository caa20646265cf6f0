/*
 * Sets height, weight and age on the BMI screen by dragging its rulers, then checks the results
 * screen for a man and then a woman of 175 cm, 70 kg and 30 years. results opens a new results
 * screen from the next button on each call, so the second call reflects the gender switch. The
 * dial value stays 22.857 both times.
 */
package com.bradelio.ruler.module.home.bmi

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.app.Activity
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.clickAndOpen
import com.bradelio.ruler.module.home.openFromHome
import com.bradelio.ruler.module.home.viewWithText
import com.bradelio.ruler.util.MyRulerView
import com.bradelio.ruler.widget.DashboardView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BmiCalcFragmentTest {
    /** Drags the ruler a pixel at a time until it reads [to]. */
    private fun Activity.drag(id: Int, to: Int) {
        val ruler = findViewById<MyRulerView>(id)!!
        // Starts at x = 500 and moves 1 px per event, leftwards while the reading is below the
        // target, so dragging left is taken to raise it; only an exact match stops the loop.
        var x = 500f
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0))
        while (ruler.value != to) {
            x += if (ruler.value < to) -1f else 1f
            ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 10f, 0))
        }
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10f, 0))
    }

    private fun Activity.results(): List<String> {
        val result = clickAndOpen(findViewById<View>(R.id.btn_next)!!)
        // 70 / 1.75² = 22.857, the value the dial must hold, shown as BMI 22.9 in text.
        assertEquals(22.857f, result.findViewById<DashboardView>(R.id.dv_result)!!.value, 0.001f)
        return listOf(R.id.tv_bmi_txt, R.id.tv_fat_rxt, R.id.tv_mg_txt, R.id.tv_bmi_hxt, R.id.tv_hint)
            .map { result.findViewById<TextView>(it)!!.text.toString() }
    }

    @Test
    fun maleAndFemale175cm70kg30() {
        val page = openFromHome("体脂计算").get()
        page.drag(R.id.ll_bmi, 175)
        page.drag(R.id.ruler_weight, 70)
        page.drag(R.id.tv_bmi_age, 30)
        assertEquals(listOf("BMI：22.9", "体脂率：18.1%", "骨骼肌：29.1kg", "基础代谢：1649kcal", "您的BMI属于正常"), page.results())
        (page.viewWithText("女").parent as View).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("BMI：22.9", "体脂率：28.9%", "骨骼肌：22.5kg", "基础代谢：1483kcal", "您的BMI属于正常"), page.results())
    }
}
