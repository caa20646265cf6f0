/*
 * Turns the displayed calculator text into a formatted result. evaluate strips grouping
 * separators, maps the locale's decimal separator to a point, and runs a recursive-descent Parser
 * with one method per precedence level: expr calls term, term calls unary, unary calls postfix,
 * postfix calls primary. Parse failures arrive as IllegalArgumentException and become ERROR, as do
 * infinite or NaN results. apply reads the shared degreeMode flag on every trigonometric call.
 */
package com.bradelio.ruler.module.calculate

import util.ExpressionFormatter
import java.math.BigDecimal
import java.math.MathContext
import java.text.DecimalFormatSymbols
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Evaluates the calculator's input as shown, with the default locale's separators. Precedence from
 * low to high: + -, × ÷ (and implied × before an operand), prefix - and √, ^ (right to left),
 * postfix ! and %. A ")" missing at the end of the input is implied.
 */
object EvaluatorUtil {
    const val ERROR = "格式错误"
    /**
     * A name matches only when "(" follows it directly, so "sin30" is not a call and ends as
     * ERROR.
     */
    private val FUNCTIONS = listOf("sin⁻¹", "cos⁻¹", "tan⁻¹", "sin", "cos", "tan", "ln", "log")

    /** Angles of sin, cos, tan and their inverses are in degrees when set, else in radians. */
    @Volatile
    var degreeMode = true

    /** The result rounded to 12 significant digits, or ERROR for a malformed or undefined one. */
    fun evaluate(expression: String): String {
        val symbols = DecimalFormatSymbols.getInstance()
        val decimal = symbols.decimalSeparator.toString()
        val grouping = symbols.groupingSeparator.toString()
        val value = try {
            // Grouping goes first: with "." grouping and "," decimal, "1.234,5" becomes "1234,5"
            // and then "1234.5", whereas the reverse order would end with "12345".
            Parser(expression.replace(grouping, "").replace(decimal, ".")).parse()
        } catch (e: IllegalArgumentException) {
            return ERROR
        }
        if (!value.isFinite()) return ERROR
        // BigDecimal keeps the exact binary value, so 0.1 + 0.2, stored as 0.30000000000000004…,
        // rounds to 0.300000000000 at 12 digits and strips to 0.3.
        val rounded = BigDecimal(value).round(MathContext(12)).stripTrailingZeros()
        val size = rounded.abs()
        // Exponent form only for non-zero sizes of at least 1e15 or below 1e-9: 1.5e-10 prints as
        // 1.5E-10, while 0 and 0.000001 print in plain digits.
        val text = if (size.signum() != 0 && (size >= BigDecimal("1e15") || size < BigDecimal("1e-9"))) {
            rounded.toString()
        } else rounded.toPlainString()
        return ExpressionFormatter.format(text.replace(".", decimal), decimal, grouping)
    }

    private class Parser(val s: String) {
        var pos = 0

        /**
         * All input must be used; in "2)" parsing stops at the ")" and require throws.
         */
        fun parse() = expr().also { require(pos == s.length) { "unexpected ${s.substring(pos)}" } }

        /**
         * Moves on only when the character matches, so each level can test for its operator
         * without using up anything else.
         */
        fun eat(c: Char) = (pos < s.length && s[pos] == c).also { if (it) pos++ }

        fun expr(): Double {
            var x = term()
            // Left to right: 8-3-2 folds as (8-3)-2 = 3.
            while (true) x = when {
                eat('+') -> x + term()
                eat('-') -> x - term()
                else -> return x
            }
        }

        fun term(): Double {
            var x = unary()
            while (true) x = when {
                eat('×') -> x * unary()
                eat('÷') || eat('/') -> x / unary()
                // An operand start right after an operand multiplies, so 2π, 3(4) and 2√9 give
                // about 6.283, 12 and 6, with the same precedence as ×.
                pos < s.length && (s[pos] in "(√." || s[pos].isLetterOrDigit()) -> x * unary()
                else -> return x
            }
        }

        /**
         * Prefix minus is below ^, so -2^2 = -4; the exponent is parsed by unary, so 2^3^2 = 2^9 =
         * 512 and 2^-1 = 0.5.
         */
        fun unary(): Double = when {
            eat('-') -> -unary()
            eat('√') -> sqrt(unary())
            else -> postfix().let { if (eat('^')) it.pow(unary()) else it }
        }

        fun postfix(): Double {
            var x = primary()
            while (true) x = when {
                // Postfix operators repeat, applied left to right: 3!! is (3!)! = 720 and 50%% is
                // 0.005.
                eat('!') -> factorial(x)
                eat('%') -> x / 100
                else -> return x
            }
        }

        fun primary(): Double {
            val function = FUNCTIONS.firstOrNull { s.startsWith("$it(", pos) }
            if (function != null) {
                // Skips the name and its "(" together, so group begins inside the parentheses.
                pos += function.length + 1
                return apply(function, group())
            }
            return when {
                eat('(') -> group()
                eat('π') -> Math.PI
                eat('e') -> Math.E
                else -> {
                    val start = pos
                    // Reads only digits and points; an empty run, as at a bare operator, or a run
                    // like "1.2.3" throws NumberFormatException, an IllegalArgumentException,
                    // which becomes ERROR.
                    while (pos < s.length && (s[pos].isDigit() || s[pos] == '.')) pos++
                    s.substring(start, pos).toDouble()
                }
            }
        }

        /** The rest of a parenthesis, after its "(". */
        fun group() = expr().also { require(eat(')') || pos == s.length) { "no )" } }
    }

    private fun factorial(x: Double): Double {
        // Only whole non-negative numbers pass; 2.5! and -1! throw and give ERROR.
        require(x >= 0 && x == floor(x)) { "$x!" }
        // 0! and 1! are the empty product 1.0, and 5! folds 2·3·4·5 = 120; the bound stops at 171,
        // whose product overflows to Infinity and so gives ERROR.
        return (2..minOf(x, 171.0).toInt()).fold(1.0) { product, i -> product * i }
    }

    /** Drops the rounding residue of sin and cos, so sin(180°) is 0 and tan(90°) undefined. */
    private fun snap(v: Double) = if (abs(v) < 1e-15) 0.0 else v

    private fun apply(function: String, x: Double): Double {
        // Forward functions take degrees as input; inverses scale their radian result by unit,
        // about 57.2958, so sin⁻¹(1) gives 90.
        val r = if (degreeMode) Math.toRadians(x) else x
        val unit = if (degreeMode) Math.toDegrees(1.0) else 1.0
        // "log" falls to the else branch as base 10; zero gives -Infinity and a negative argument
        // NaN, both ERROR in evaluate.
        return when (function) {
            "sin" -> snap(sin(r))
            "cos" -> snap(cos(r))
            "tan" -> snap(sin(r)) / snap(cos(r))
            "sin⁻¹" -> asin(x) * unit
            "cos⁻¹" -> acos(x) * unit
            "tan⁻¹" -> atan(x) * unit
            "ln" -> ln(x)
            else -> log10(x)
        }
    }
}
