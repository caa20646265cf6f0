/*
 * Routes clicks for both the calculator keypad and SweetDialog buttons through one listener,
 * picked by kind. For keypad clicks, the view model's flags decide sound, vibration and the
 * history panel. The fragment's fields inverseMode, degreeMode, justEvaluated and its separators
 * decide how each key edits the input. Keys append text through the fragment, and backspace
 * rebuilds, regroups and re-selects the input itself. Evaluation runs EvaluatorUtil on
 * Dispatchers.Default and sets justEvaluated, which the next backspace reads to delete from the
 * end.
 */
package com.bradelio.ruler.module.calculate

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import com.bradelio.ruler.R
import com.rainy.dialog.SweetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.PrefsHelper
import util.ExpressionFormatter

/**
 * With kind 0, first must be a CalculateFragment and second its root view; any other kind expects
 * a SweetDialog.a_2 and a SweetDialog, and a mismatched argument makes the cast in onClick throw
 * ClassCastException.
 */
class ButtonClickListener(val kind: Int, val first: Any?, val second: Any?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                action(v, first as CalculateFragment, second as View)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                // The dialog is dismissed only when h is true, and i runs afterwards whether or
                // not it was dismissed, if it is set.
                val wrapper = first as SweetDialog.a_2
                val dialogFragment = second as SweetDialog
                if (wrapper.h) {
                    dialogFragment.dialog?.dismiss()
                }
                wrapper.i?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Vibration happens before the key is handled, so every keypad button, the toggles included,
     * gives the same 50 ms pulse.
     */
    private fun action(
        v: View,
        fragment: CalculateFragment,
        rootView: View
    ) {
        // Vibrates only when vibrationMuted is exactly false, so a null value stays silent; sound
        // checks below use != true, so a null soundMuted still plays.
        if (fragment.viewModel.vibrationMuted.value == false) {
            val context = fragment.requireContext()
            // From API 31 the vibrator comes from VibratorManager, and earlier releases use
            // VIBRATOR_SERVICE with the millisecond vibrate call.
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (vibrator.hasVibrator()) vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE))
            } else if (vibrator.hasVibrator()) {
                vibrator.vibrate(50L)
            }
        }
        // Casts the text to String, so a key label must be a plain String.
        fun appendLabel(s: CharSequence) =
            fragment.appendInput(v, s as String)
        fun pressFeedback() = fragment.keyFeedback(v)
        fun appendFromRoot(text: String) = fragment.appendInput(rootView, text)
        when (v.id) {
            R.id.bt_zero -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("0.mp3")
                appendLabel((v as Button).text)
            }
            R.id.bt_one -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("1.mp3")
                appendLabel((v as Button).text)
            }
            R.id.bt_two -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("2.mp3")
                appendLabel((v as Button).text)
            }
            R.id.bt_three -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("3.mp3")
                appendLabel((v as Button).text)
            }
            R.id.bt_four -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("4.mp3")
                appendLabel((v as Button).text)
            }
            R.id.bt_five -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("5.mp3")
                appendLabel((v as Button).text)
            }
            R.id.bt_six -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("6.mp3")
                appendLabel((v as Button).text)
            }
            R.id.bt_seven -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("7.mp3")
                appendLabel((v as Button).text)
            }
            R.id.bt_eight -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("8.mp3")
                appendLabel((v as Button).text)
            }
            R.id.bt_nine -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("9.mp3")
                appendLabel((v as Button).text)
            }
            R.id.bt_dot -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("dian.mp3")
                // Appends the fragment's decimalSeparator rather than the button label, the same
                // character backspace later compares against.
                appendLabel(fragment.decimalSeparator)
            }
            // Flips soundMuted and stores the new value under "isa"; a null current value counts
            // as unmuted and becomes true.
            R.id.speaker_button -> fragment.viewModel.soundMuted.value =
                if (fragment.viewModel.soundMuted.value == true) {
                    PrefsHelper.putValue(fragment, "isa", false)
                    false
                } else {
                    PrefsHelper.putValue(fragment, "isa", true)
                    true
                }
            R.id.vibrate_toggle_button -> fragment.viewModel.vibrationMuted.value =
                if (fragment.viewModel.vibrationMuted.value == true) {
                    PrefsHelper.putValue(fragment, "isv", false)
                    false
                } else {
                    PrefsHelper.putValue(fragment, "isv", true)
                    true
                }
            // historyVisible must already hold a value, because !! throws on null.
            R.id.history_button -> fragment.viewModel.historyVisible.value = !fragment.viewModel.historyVisible.value!!
            R.id.buttonPlus -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("jia.mp3")
                fragment.appendOperator(v, "+")
            }
            R.id.buttonMinus -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("jian.mp3")
                fragment.appendOperator(v, "-")
            }
            R.id.buttonMultiply -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("cheng.mp3")
                fragment.appendOperator(v, "×")
            }
            R.id.buttonDivide -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("chu.mp3")
                fragment.appendOperator(v, "÷")
            }
            R.id.powerButton -> fragment.appendOperator(v, "^")
            // Percent and the function keys below pass the root view to the fragment instead of
            // the clicked button.
            R.id.percentButton -> fragment.appendOperator(rootView, "%")
            R.id.exclamationButton -> fragment.appendOperator(v, "!")
            R.id.inverseButton -> appendLabel("1/")
            R.id.squareRootButton -> appendLabel("√")
            R.id.mEButton -> appendFromRoot("e")
            // inverseMode, switched by secondFunctionButton, picks the plain or inverse function
            // name.
            R.id.sineButton -> appendFromRoot(if (!fragment.inverseMode) "sin(" else "sin⁻¹(")
            R.id.cosineButton -> appendFromRoot(if (!fragment.inverseMode) "cos(" else "cos⁻¹(")
            R.id.tangentButton -> appendFromRoot(if (!fragment.inverseMode) "tan(" else "tan⁻¹(")
            R.id.naturalLogarithmButton -> appendFromRoot("ln(")
            R.id.base10LogarithmButton -> appendFromRoot("log(")
            R.id.leftParenthesisButton -> appendFromRoot("(")
            R.id.rightParenthesisButton -> appendFromRoot(")")
            R.id.piButton -> appendFromRoot("π")
            R.id.backspace -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("shanchu.mp3")
                pressFeedback()
                val input = fragment.binding.input
                var start: Int = input.selectionStart
                val length = input.text.length
                // Right after an evaluation, deletion acts at the end of the text wherever the
                // cursor is.
                if (fragment.justEvaluated) start = length
                // Nothing is deleted when the cursor is at the start or the input is empty.
                if (start != 0 && length != 0) {
                    var text = ""
                    var removed = 0
                    var functionRemoved = false
                    // 光标前是函数名时整个删除
                    for (function in listOf(
                        "cos⁻¹(",
                        "sin⁻¹(",
                        "tan⁻¹(",
                        "cos(",
                        "sin(",
                        "tan(",
                        "ln(",
                        "log(",
                        "exp("
                    )) {
                        // A function name just before the cursor is removed whole; removed is one
                        // less than its length because the selection formula already subtracts
                        // one.
                        if (input.text.subSequence(0, start).toString().endsWith(function)) {
                            text = "" + input.text.subSequence(0, start - function.length) +
                                    input.text.subSequence(start, length)
                            removed = function.length - 1
                            functionRemoved = true
                            break
                        }
                    }
                    val groupingSeparator = fragment.groupingSeparator
                    // Grouping separators before the cursor are stripped and counted in removed
                    // before one character is dropped. For "1,234" with the cursor at 5, stripped
                    // is "1234", removed is 1 and text becomes "123".
                    val decimalRemoved = if (!functionRemoved) {
                        val before = input.text.subSequence(0, start).toString()
                        val stripped = before.replace(groupingSeparator, "")
                        removed = before.length - stripped.length
                        text = "" + stripped.subSequence(0, stripped.length - 1) +
                                input.text.subSequence(start, length)
                        // Compares the deleted character with the first character of
                        // decimalSeparator.
                        input.text[start - 1] == fragment.decimalSeparator[0]
                    } else false
                    // 删除小数点后，其后的数字会重新分组，新增的分隔符位于光标之后
                    val separatorsAfterCursor = if (decimalRemoved) {
                        // Counts the digits right after the cursor; for "12.34567" with the cursor
                        // after the dot, count is 5, giving 5 / 3 = 1 separator after the cursor,
                        // and three or fewer digits give 0.
                        var index = start
                        var count = 0
                        while (index < length && Character.isDigit(input.text[index])) {
                            index++
                            count++
                        }
                        if (count > 3) count / 3 else 0
                    } else 0
                    val formatted = ExpressionFormatter.format(text, fragment.decimalSeparator, groupingSeparator)
                    // Characters that formatting added, less those placed after the cursor, shift
                    // the cursor right; a negative difference is clamped to 0.
                    var separatorsBeforeCursor = formatted.length - text.length - separatorsAfterCursor
                    separatorsBeforeCursor = if (separatorsBeforeCursor < 0) 0 else separatorsBeforeCursor
                    input.setText(formatted)
                    // In the "1,234" example, if format returns "123" unchanged, the selection is
                    // 5 - 1 + 0 - 1 = 3, the end of the new text; any negative result is clamped
                    // to 0.
                    val selection = start - 1 + separatorsBeforeCursor - removed
                    input.setSelection(if (selection > 0) selection else 0)
                }
            }
            R.id.clear_button -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("clear.mp3")
                pressFeedback()
                fragment.binding.input.setText("")
                fragment.binding.resultDisplay.text = ""
            }
            R.id.degreeButton -> {
                pressFeedback()
                // The label is chosen from degreeMode before it flips, so it names the unit that
                // is active afterwards.
                fragment.binding.incuScienceLayout.degreeButton.text =
                    fragment.getString(if (fragment.degreeMode) R.string.radian else R.string.degree)
                fragment.degreeMode = !fragment.degreeMode
                // Re-evaluates the current input so the result follows the new angle unit. The
                // input is read here on Main; only the evaluation runs in the background.
                val expression = fragment.binding.input.text.toString()
                fragment.lifecycleScope.launch(Dispatchers.Default) {
                    if (expression.isEmpty()) return@launch
                    val result = EvaluatorUtil.evaluate(expression)
                    withContext(Dispatchers.Main) {
                        fragment.binding.resultDisplay.text = result
                    }
                }
            }
            R.id.secondFunctionButton -> {
                pressFeedback()
                // Toggles inverseMode and relabels the three trigonometric buttons to match, which
                // changes the names the sine, cosine and tangent keys append.
                if (!fragment.inverseMode) {
                    fragment.inverseMode = true
                    fragment.binding.incuScienceLayout.sineButton.setText(R.string.sin_inverse)
                    fragment.binding.incuScienceLayout.cosineButton.setText(R.string.cos_inverse)
                    fragment.binding.incuScienceLayout.tangentButton.setText(R.string.tan_inverse)
                } else {
                    fragment.inverseMode = false
                    fragment.binding.incuScienceLayout.sineButton.setText(R.string.sin)
                    fragment.binding.incuScienceLayout.cosineButton.setText(R.string.cos)
                    fragment.binding.incuScienceLayout.tangentButton.setText(R.string.tan)
                }
            }
            R.id.evaluate_button -> {
                if (fragment.viewModel.soundMuted.value != true) fragment.soundPlayer?.play("dengyu.mp3")
                val expression = fragment.binding.input.text.toString()
                // As with the degree toggle, the input is captured on Main. An empty expression
                // returns early, so it gives no key feedback and leaves justEvaluated unchanged.
                fragment.lifecycleScope.launch(Dispatchers.Default) {
                    if (expression.isEmpty()) return@launch
                    val result = EvaluatorUtil.evaluate(expression)
                    withContext(Dispatchers.Main) {
                        pressFeedback()
                        fragment.binding.resultDisplay.text = result
                        // Setting justEvaluated makes the next backspace delete from the end of
                        // the text.
                        fragment.justEvaluated = true
                    }
                }
            }
            else -> Unit
        }
    }
}
