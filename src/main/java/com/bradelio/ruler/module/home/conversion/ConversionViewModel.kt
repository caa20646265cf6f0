/*
 * Converts through metres, where each factor is one unit's length in metres, and lists the value
 * in every unit, one per line.
 */
package com.bradelio.ruler.module.home.conversion

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bradelio.ruler.module.base.MYBaseViewModel
import java.math.BigDecimal
import java.math.MathContext

class ConversionViewModel(app: Application) : MYBaseViewModel(app) {
    val result = MutableLiveData("")

    /**
     * Shows the value given in unit number [unit] in every length unit; nothing for a non-number.
     */
    fun convert(text: String, unit: Int) {
        val v = text.toDoubleOrNull()
        result.value = if (v == null || unit < 0) "" else METERS.indices.joinToString("\n") {
            // For example, 1 inch in cm is 1 × 0.0254 / 0.01 = 2.54, rounded to 6 significant
            // digits and printed without an exponent.
            BigDecimal(v * METERS[unit] / METERS[it]).round(MathContext(6)).stripTrailingZeros().toPlainString() + " " + NAMES[it]
        }
    }

    private companion object {
        /**
         * Positions line up with NAMES and the radio buttons; index 2 is metres, the unit
         * ConversionFragment checks first.
         */
        val METERS = doubleArrayOf(0.001, 0.01, 1.0, 1000.0, 0.0254, 0.3048)
        val NAMES = arrayOf("mm", "cm", "m", "km", "inch", "foot")
    }
}
