/*
 * Drives the calculator screen. When the view is created it makes the key sound player, gives the
 * binding the view model and one shared key listener, and stops the input field from raising the
 * soft keyboard. Keys reach appendInput, which gives haptic feedback, runs a deferred input
 * update, then splices the key text in at the cursor and reformats the whole field. The angle unit
 * lives in EvaluatorUtil, so degreeMode here is only a view onto that shared value.
 */
package com.bradelio.ruler.module.calculate

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import com.bradelio.ruler.databinding.FragmentCalculateBinding
import com.bradelio.ruler.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ExpressionFormatter
import java.text.DecimalFormatSymbols

class CalculateFragment : MYBaseFragment<FragmentCalculateBinding, CalculateViewModel>() {

    override val viewModel: CalculateViewModel by viewModel()
    var soundPlayer: SoundPlayer? = null
    val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
    val groupingSeparator = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
    var justEvaluated = false
    var inverseMode = false
    /** EvaluatorUtil reads the angle unit; each new screen starts in degrees. */
    var degreeMode by EvaluatorUtil::degreeMode

    init {
        degreeMode = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soundPlayer = SoundPlayer(requireContext())
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setOnclickAll(ButtonClickListener(0, this, view))
        binding.input.showSoftInputOnFocus = false
    }

    override fun onDestroyView() {
        // The pool goes with the view and the field is cleared; onViewCreated makes a new player
        // for the next view.
        soundPlayer?.release()
        soundPlayer = null
        super.onDestroyView()
    }

    fun keyFeedback(v: View) {
        // The value is compared with false, so a null muted value also gives no vibration.
        if (viewModel.vibrationMuted.value == false) v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }

    fun appendOperator(v: View, operator: String) = appendInput(v, operator)

    /** Inserts value at the cursor and regroups the digits; after "=" a number starts a new input. */
    fun appendInput(v: View, value: String) {
        keyFeedback(v)
        // The flag is true when the key, with grouping separators removed, reads as an integer,
        // such as "7" or "12", and false for "+" or ".".
        DeferredInputUpdate(this, value.replace(groupingSeparator, "").toIntOrNull() != null, value).run()
        val input = binding.input
        val start = input.selectionStart
        val text = input.text.toString().let { it.substring(0, start) + value + it.substring(start) }
        val formatted = ExpressionFormatter.format(text, decimalSeparator, groupingSeparator)
        input.setText(formatted)
        // The cursor moves past the inserted text plus the length change from regrouping: with
        // start 3, value "5" and formatting that adds one separator, it lands at 3 + 1 + 1 = 5,
        // and coerceIn keeps it inside the text.
        input.setSelection((start + value.length + formatted.length - text.length).coerceIn(0, formatted.length))
    }
}
