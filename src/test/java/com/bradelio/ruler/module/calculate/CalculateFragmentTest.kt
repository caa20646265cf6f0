/*
 * Drives CalculateFragment in FragmentContainerActivity by clicking key views and reading the
 * input and result TextViews. press clicks and then idles the main looper. assertResult polls,
 * because evaluation finishes off the main thread. The test is one long session, so later steps
 * depend on the degree mode, second-function state and toggles left by earlier ones.
 */
package com.bradelio.ruler.module.calculate

import android.content.Intent
import android.os.VibratorManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bradelio.ruler.R
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import util.PrefsHelper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CalculateFragmentTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(
        FragmentContainerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.FRAGMENT_CLASS, CalculateFragment::class.java.name)
    ).setup().get()

    private fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()

    private fun press(vararg ids: Int) {
        for (id in ids) activity.requireViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** = and the degree key evaluate off the main thread, then show the result on it. */
    private fun assertResult(expected: String) {
        // Tries up to 200 times with a 10 ms sleep, about two seconds, idling the looper each
        // round so the posted result reaches the view; it asserts only after the last try.
        repeat(200) {
            if (text(R.id.resultDisplay) == expected) return
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(expected, text(R.id.resultDisplay))
    }

    @Test
    fun keysTypeAndEvaluate() {
        // The multiply key shows ×, and 12+3×4 must give 24, so precedence is applied.
        press(R.id.bt_one, R.id.bt_two, R.id.buttonPlus, R.id.bt_three, R.id.buttonMultiply, R.id.bt_four, R.id.evaluate_button)
        assertEquals("12+3×4", text(R.id.input))
        assertResult("24")
        // The sine key enters its opening parenthesis itself, so only the closing one is typed; in
        // the default degree mode sin(30) gives 0.5.
        press(R.id.clear_button, R.id.sineButton, R.id.bt_three, R.id.bt_zero, R.id.rightParenthesisButton, R.id.evaluate_button)
        assertResult("0.5")
        // Switching to radians relabels the key and re-evaluates the shown expression: sin of 30
        // radians is -0.988031624093.
        press(R.id.degreeButton)
        assertEquals(activity.getString(R.string.radian), text(R.id.degreeButton))
        assertResult("-0.988031624093")
        press(R.id.clear_button, R.id.bt_five, R.id.exclamationButton, R.id.evaluate_button)
        assertResult("120")
        // Backspace after the sine key removes the whole function token, leaving 12+.
        press(R.id.clear_button, R.id.bt_one, R.id.bt_two, R.id.buttonPlus, R.id.sineButton, R.id.backspace)
        assertEquals("12+", text(R.id.input))
        press(R.id.clear_button, R.id.bt_two, R.id.buttonMultiply, R.id.rightParenthesisButton, R.id.evaluate_button)
        assertResult(EvaluatorUtil.ERROR)
        // Typing 1234.5 shows 1,234.5: the input regroups its integer digits as they are typed.
        press(R.id.clear_button, R.id.bt_one, R.id.bt_two, R.id.bt_three, R.id.bt_four, R.id.bt_dot, R.id.bt_five)
        assertEquals("1,234.5", text(R.id.input))

        press(R.id.secondFunctionButton)
        assertEquals("sin⁻¹", activity.requireViewById<Button>(R.id.sineButton).text.toString())

        // Keys vibrate until the vibrate toggle mutes them; both toggles are saved.
        val vibrator = shadowOf(activity.getSystemService(VibratorManager::class.java)!!.defaultVibrator)
        assertTrue(vibrator.isVibrating)
        press(R.id.speaker_button, R.id.vibrate_toggle_button)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        press(R.id.bt_one, R.id.history_button)
        assertFalse(vibrator.isVibrating)
        // Each toggle is saved as a boolean, under isa and isv, both expected true after one
        // press.
        assertEquals(true, PrefsHelper.getBoolean(activity, "isa", false))
        assertEquals(true, PrefsHelper.getBoolean(activity, "isv", false))
        // The history key toggles the panel: the first press shows it and the second hides it.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.history_panel).visibility)
        press(R.id.history_button)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.history_panel).visibility)
    }
}
