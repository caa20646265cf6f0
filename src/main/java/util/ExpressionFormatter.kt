package util

/** Groups the integer digits of each number in an expression in threes; fractions stay as they are. */
object ExpressionFormatter {
    private val THOUSANDS = Regex("\\B(?=(\\d{3})+$)")

    fun format(text: String, decimalSeparator: String, groupingSeparator: String): String =
        Regex("(\\d+)(" + Regex.escape(decimalSeparator) + "\\d*)?").replace(text.replace(groupingSeparator, "")) {
            it.groupValues[1].replace(THOUSANDS, Regex.escapeReplacement(groupingSeparator)) + it.groupValues[2]
        }
}
