package com.bradelio.ruler.module.home.flashlight

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Blinks the torch in the SOS pattern (··· --- ···) while oSosIsOn holds. */
class SosBlinkCoroutine(private val page: FlashLightFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        page.viewModel.oSosIsOn.value = true
        while (page.viewModel.oSosIsOn.value == true) {
            PATTERN.forEachIndexed { i, ms ->
                page.flash(i % 2 == 0)
                delay(ms)
            }
        }
    }

    companion object {
        /** Alternating on and off times in ms: three short, three long, three short, then a pause. */
        private val PATTERN = longArrayOf(200, 200, 200, 200, 200, 600, 600, 200, 600, 200, 600, 600, 200, 200, 200, 200, 200, 1400)
    }
}
