/*
 * Checks EvaluatorUtil.evaluate string to string over operators, functions, angle modes and
 * malformed input, and checks ExpressionFormatter's digit grouping. check sets the shared
 * degreeMode flag before each batch, because that flag carries over between calls. It passes the
 * expression as the assertion message, so a failure names its case.
 */
package com.bradelio.ruler.module.calculate

import com.bradelio.ruler.module.calculate.EvaluatorUtil.ERROR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.ExpressionFormatter

@RunWith(RobolectricTestRunner::class)
class EvaluatorUtilTest {
    private fun check(vararg cases: Pair<String, String>, degrees: Boolean = true) {
        EvaluatorUtil.degreeMode = degrees
        for ((expression, expected) in cases) assertEquals(expression, expected, EvaluatorUtil.evaluate(expression))
    }

    @Test
    fun precedenceAndOperators() = check(
        "12+3×4" to "24", "12-3-4" to "5", "8÷2÷2" to "2", "1/4" to "0.25", "2^3^2" to "512", "-2^2" to "-4",
        "2^-1" to "0.5", "2+3!" to "8", "5!" to "120", "50%" to "0.5", "√16+1" to "5", "√(9" to "3",
        "2π" to "6.28318530718", "2(3+4)" to "14", "e" to "2.71828182846", "ln(e)" to "1", "log(1000)" to "3",
        "1,234×1,000" to "1,234,000", "0.1+0.2" to "0.3", "100!" to "9.33262154439E+157"
    )

    @Test
    fun anglesFollowTheMode() {
        // Results are rounded so cos(90) and sin(180) show exactly 0, while tan(90) gives ERROR.
        check("sin(30)" to "0.5", "cos(90)" to "0", "sin(180)" to "0", "tan(45)" to "1", "sin⁻¹(0.5)" to "30",
            "cos⁻¹(0)" to "90", "tan(90)" to ERROR)
        // In radians sin(30) gives -0.988031624093, and tan⁻¹(1)×4 gives π to 12 significant
        // digits.
        check("sin(30)" to "-0.988031624093", "cos(π)" to "-1", "tan⁻¹(1)×4" to "3.14159265359", degrees = false)
    }

    /**
     * A trailing operator, empty or unmatched parentheses, a second decimal point, division by
     * zero, a non-integer factorial and out-of-domain ln or sin⁻¹ all give the same ERROR text.
     */
    @Test
    fun malformedOrUndefinedGivesTheErrorText() = check(
        "2×)" to ERROR, "12+" to ERROR, "()" to ERROR, "1.2.3" to ERROR, "1÷0" to ERROR, "2.5!" to ERROR,
        "ln(0)" to ERROR, "sin⁻¹(2)" to ERROR, "2)" to ERROR
    )

    @Test
    fun formatterGroupsIntegerDigitsOnly() {
        // Existing group commas are dropped and the integer parts regrouped, while the fraction
        // 8912 stays as is. With , as decimal and . as group mark, 1000 inside sin( becomes 1.000.
        assertEquals("1,234,567.8912+12,345", ExpressionFormatter.format("1234,567.8912+12345", ".", ","))
        assertEquals("1.234,5×sin(1.000)", ExpressionFormatter.format("1234,5×sin(1000)", ",", "."))
    }
}
