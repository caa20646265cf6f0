/*
 * Drives the relative calculator screen through its buttons. Each press checks that the button is
 * enabled, clicks it and idles, and result() requires the result text to be visible. The sequence
 * covers naming a chain, deleting steps, a disabled choice, the query button's changed answer, and
 * a chain too long to name.
 */
package com.bradelio.ruler.module.home.relation

import android.view.View
import android.widget.TextView
import com.bradelio.ruler.R
import com.bradelio.ruler.module.home.openFromHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RelationFragmentTest {
    /**
     * The field is set for each test instance, so every test gets a fresh screen.
     */
    private val page = openFromHome("亲戚计算").get()

    private fun <T : View> v(id: Int): T = page.findViewById(id)!!

    /** Presses the buttons as a user can: a disabled one fails the test. */
    private fun press(vararg ids: Int) {
        for (id in ids) {
            val button = v<View>(id)
            assertTrue(button.isEnabled)
            button.performClick()
            ShadowLooper.idleMainLooper()
        }
    }

    private fun result() = v<TextView>(R.id.tv_result).let { assertTrue(it.isShown); it.text.toString() }

    @Test
    fun namesRelativesAndInverts() {
        press(R.id.btn_wife, R.id.btn_dad, R.id.btn_result)
        assertEquals("岳父", result())
        press(R.id.btn_delete, R.id.btn_delete, R.id.btn_dad, R.id.btn_mom)
        assertEquals("我的爸爸的妈妈", v<TextView>(R.id.tv_input).text.toString())
        // After 妈妈, the wife button is disabled.
        assertFalse(v<View>(R.id.btn_wife).isEnabled)
        press(R.id.btn_result)
        assertEquals("奶奶", result())
        // Deleting 妈妈 leaves 我的爸爸, and after result, query changes the answer to 儿子.
        press(R.id.btn_delete, R.id.btn_result, R.id.btn_query)
        assertEquals("儿子", result())
        press(R.id.btn_clear)
        repeat(4) { press(R.id.btn_son, R.id.btn_dad) }
        // performClick runs the listener even on a disabled view, so this click skips press's
        // enabled check.
        v<View>(R.id.btn_son).performClick()
        press(R.id.btn_result)
        assertEquals(page.getString(R.string.relation_unknown), result())
    }
}
