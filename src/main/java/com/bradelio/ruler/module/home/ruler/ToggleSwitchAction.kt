/*
 * Callable that inverts the view model's isSwitchOn flag.
 */
package com.bradelio.ruler.module.home.ruler

class ToggleSwitchAction(private val fragment: RulerMeasureFragment): () -> Unit {
    override fun invoke() {
        // The !! relies on isSwitchOn starting as true.
        fragment.viewModel.isSwitchOn.value = !fragment.viewModel.isSwitchOn.value!!
    }
}
