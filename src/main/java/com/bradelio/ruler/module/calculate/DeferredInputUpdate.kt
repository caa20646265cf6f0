package com.bradelio.ruler.module.calculate

import android.view.View

class DeferredInputUpdate(
    private val action: CalculateFragment,
    private val withoutModel: Boolean,
    private val finalState: String
) : Runnable {
    override fun run() {
        // Acts only once after an evaluation, because the flag is cleared at the end.
        // withoutModel, or a lone decimal separator, starts a new input instead of continuing the
        // result.
        if (this.action.justEvaluated) {
            if (this.withoutModel || finalState == this.action.decimalSeparator) {
                this.action.binding.input.setText("")
            } else {
                this.action.binding.input.setSelection(this.action.binding.input.text.length)
                this.action.binding.inputHorizontalScrollView.fullScroll(View.FOCUS_RIGHT)
            }
            this.action.justEvaluated = false
        }
    }
}
