package com.bradelio.ruler.module.calculate

import android.view.View

class DeferredInputUpdate(
    private val fragment: CalculateFragment,
    private val isNumber: Boolean,
    private val value: String
) : Runnable {
    override fun run() {
        // Acts only once after an evaluation, because the flag is cleared at the end.
        // A whole number, or a lone decimal separator, starts a new input instead of continuing the
        // result.
        if (this.fragment.justEvaluated) {
            if (this.isNumber || value == this.fragment.decimalSeparator) {
                this.fragment.binding.input.setText("")
            } else {
                this.fragment.binding.input.setSelection(this.fragment.binding.input.text.length)
                this.fragment.binding.inputHorizontalScrollView.fullScroll(View.FOCUS_RIGHT)
            }
            this.fragment.justEvaluated = false
        }
    }
}
