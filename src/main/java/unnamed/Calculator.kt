/*
 * Keeps the typed expression as a string and edits it key by key. showingResult marks whether the
 * result line holds an evaluated value, and lastResult keeps that value as text so an operator can
 * continue from it. calculate trims dangling operators and hands the string to Parser, which
 * computes in BigDecimal at 34 digits. format then rounds the value to 16 digits for display.
 */
package unnamed

import android.content.Context
import com.solterix.charginganimation.R
import java.math.BigDecimal
import java.math.MathContext

/**
 * The calculator screen's logic. Keys build an expression such as "12+√9×2^3", which the result
 * line shows while it is typed; equals evaluates it (√ and the sign first, then %, ^, × and ÷, then
 * + and -), moves the expression to the formula line and shows the value on the result line. A
 * failed evaluation (division by zero, root of a negative number, an overflow) shows
 * R.string.calculator_error instead. After a result, a digit starts a new expression and an
 * operator goes on from the result.
 */
class Calculator(private val context: Context, private val view: CalculatorView) {

    /**
     * Holds digits, '.', the operator symbols and, when a result such as 1E+20 is continued, its E
     * exponent.
     */
    private var expression = ""
    /**
     * Null before any result and after a failed evaluation, so continuing from an error starts
     * empty.
     */
    private var lastResult: String? = null
    private var showingResult = false

    /** Operators: "plus", "minus", "multiply", "divide", "power" (binary), "percent", "root". */
    fun inputOperator(operator: String) {
        when (operator) {
            "percent" -> {
                continueFromResult()
                // A % only follows a digit or a point, so a number takes a single % and no %
                // follows an operator.
                if (expression.isNotEmpty() && (expression.last().isDigit() || expression.last() == '.')) {
                    expression += PERCENT
                }
            }
            "root" -> {
                if (showingResult) {
                    // √ of the whole result, its sign included
                    showingResult = false
                    // After an error lastResult is null, and the expression becomes a bare √.
                    expression = ROOT + (lastResult ?: "")
                } else {
                    // √ applies to the number just typed, else to the number that follows
                    val start = trailingOperandStart()
                    // "12+√9" has its trailing operand at index 3, so it becomes "12+√√9". "12+"
                    // gets √ appended at the end.
                    expression = expression.substring(0, start) + ROOT + expression.substring(start)
                }
            }
            else -> {
                val symbol = BINARY[operator] ?: return
                continueFromResult()
                val last = expression.lastOrNull()
                when {
                    // On an empty expression only minus starts one, as a sign.
                    last == null -> if (symbol == MINUS) expression = MINUS.toString()
                    // No binary operator directly after √, which still waits for its number.
                    last == ROOT -> return
                    // a negative operand: 2×-3
                    symbol == MINUS && (last == MULTIPLY || last == DIVIDE || last == POWER) -> expression += MINUS
                    else -> {
                        // Replaces trailing operators: "2+" then × gives "2×", and "2×-" then +
                        // gives "2+".
                        expression = expression.trimEnd { it in BINARY.values }
                        // If trimming empties the expression (it was only "-"), only minus starts
                        // it again.
                        if (expression.isNotEmpty()) expression += symbol
                        else if (symbol == MINUS) expression = MINUS.toString()
                    }
                }
            }
        }
        showExpression()
    }

    /** The digit keys mBtn0–mBtn9 and the decimal point key mBtnDecimal. */
    fun onButtonPressed(viewId: Int) {
        val key = KEYS[viewId] ?: return
        if (showingResult) {
            showingResult = false
            expression = ""
        }
        // No digit may follow %, so "50%" ignores number keys.
        if (expression.lastOrNull() == PERCENT) return
        val number = expression.substring(trailingNumberStart())
        if (key == '.') {
            // One point per number. A point with no digits before it becomes "0.".
            if (number.contains('.')) return
            expression += if (number.isEmpty()) "0." else "."
        } else {
            // no leading zeros: "0" followed by 5 is "5"
            if (number == "0") expression = expression.dropLast(1)
            expression += key
        }
        showExpression()
    }

    /** Deletes the last key of the expression; after a result it clears everything. */
    fun clear() {
        if (showingResult) {
            clearAll()
            return
        }
        // Deleting from an empty expression leaves it empty.
        expression = expression.dropLast(1)
        showExpression()
    }

    fun clearAll() {
        expression = ""
        lastResult = null
        showingResult = false
        view.showNewFormula("", context)
        view.showNewResult("", context)
    }

    /** Evaluates the expression; trailing operators without an operand are left out. */
    fun calculate() {
        if (showingResult) return
        // "12+" evaluates as "12", and an expression of only operators does nothing.
        val formula = expression.trimEnd { it in BINARY.values || it == ROOT }
        if (formula.isEmpty()) return
        val value = try {
            Parser(formula).parse()
        } catch (e: ArithmeticException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
        // On failure lastResult becomes null and the error text is shown. showingResult is still
        // set, so the next digit starts over.
        lastResult = value?.let { format(it) }
        showingResult = true
        view.showNewFormula(formula, context)
        view.showNewResult(lastResult ?: context.getString(R.string.calculator_error), context)
    }

    private fun continueFromResult() {
        if (!showingResult) return
        showingResult = false
        // The result text, including a sign or an E exponent, becomes the start of the new
        // expression.
        expression = lastResult ?: ""
    }

    private fun showExpression() {
        view.showNewResult(expression, context)
    }

    /** Start of the number at the end of the expression (its length when it ends otherwise). */
    private fun trailingNumberStart(): Int {
        var i = expression.length
        while (i > 0 && (expression[i - 1].isDigit() || expression[i - 1] == '.')) i--
        return i
    }

    /** Start of the operand at the end of the expression: its number with its % and √ signs. */
    private fun trailingOperandStart(): Int {
        var end = expression.length
        // Skips trailing % signs: in "5%" the operand starts at 0, so √ gives "√5%".
        while (end > 0 && expression[end - 1] == PERCENT) end--
        var i = end
        while (i > 0 && (expression[i - 1].isDigit() || expression[i - 1] == '.')) i--
        if (i == end) return expression.length
        // Earlier √ signs belong to the operand, so a second √ goes in front of them.
        while (i > 0 && expression[i - 1] == ROOT) i--
        return i
    }

    /** Up to 16 significant digits; very large or very small values in the E form. */
    private fun format(value: BigDecimal): String {
        // 1/3 arrives with 34 digits and rounds to 0.3333333333333333.
        val rounded = value.round(MathContext.DECIMAL64)
        if (rounded.signum() == 0) return "0"
        val plain = rounded.stripTrailingZeros()
        // 10^20 strips to 1 with scale -20; its 21 integer digits exceed 16, so it shows as
        // "1E+20". 1E-25 has scale 25 and also stays in E form. 24 prints as "24".
        return if (plain.precision() - plain.scale() > 16 || plain.scale() > 20) plain.toString() else plain.toPlainString()
    }

    /**
     * Recursive descent over the expression:
     * sum = product (('+' | '-') product)*; product = power (('×' | '÷') power)*;
     * power = unary ('^' power)?; unary = ('-' | '√') unary | number '%'*.
     */
    private class Parser(private val text: String) {
        private var pos = 0

        fun parse(): BigDecimal {
            // "12+√9×2^3" parses as 12 + (3 × 8) = 36.
            val value = sum()
            // Anything left unparsed ends with NumberFormatException, which calculate shows as the
            // error text.
            if (pos != text.length) throw NumberFormatException(text)
            return value
        }

        private fun sum(): BigDecimal {
            var value = product()
            while (pos < text.length && (text[pos] == PLUS || text[pos] == MINUS)) {
                val op = text[pos++]
                val right = product()
                // Evaluated left to right, so 8-3-2 is 3.
                value = if (op == PLUS) value.add(right, MC) else value.subtract(right, MC)
            }
            return value
        }

        private fun product(): BigDecimal {
            var value = power()
            while (pos < text.length && (text[pos] == MULTIPLY || text[pos] == DIVIDE)) {
                val op = text[pos++]
                val right = power()
                // BigDecimal.divide throws ArithmeticException for a zero divisor
                value = if (op == MULTIPLY) value.multiply(right, MC) else value.divide(right, MC)
            }
            return value
        }

        private fun power(): BigDecimal {
            val base = unary()
            if (pos < text.length && text[pos] == POWER) {
                pos++
                val exponent = power()
                val whole = try {
                    exponent.intValueExact()
                } catch (e: ArithmeticException) {
                    null
                }
                // Whole exponents up to 9999 are computed exactly. 2^0.5 or 2^10000 go through
                // double, where an infinite result becomes an error.
                if (whole != null && Math.abs(whole) <= MAX_EXACT_EXPONENT) return base.pow(whole, MC)
                return checked(Math.pow(base.toDouble(), exponent.toDouble()))
            }
            return base
        }

        private fun unary(): BigDecimal {
            // A sign binds tighter than ^, so -2^2 is (-2)^2 = 4.
            if (pos < text.length && text[pos] == MINUS) {
                pos++
                return unary().negate()
            }
            if (pos < text.length && text[pos] == ROOT) {
                pos++
                val value = unary()
                if (value.signum() < 0) throw ArithmeticException("root of a negative number")
                // The square root is taken in double, so √2 keeps only double precision.
                return checked(Math.sqrt(value.toDouble()))
            }
            var value = number()
            // Each % divides by 100: "50%" is 0.5.
            while (pos < text.length && text[pos] == PERCENT) {
                pos++
                value = value.divide(BigDecimal(100), MC)
            }
            return value
        }

        private fun number(): BigDecimal {
            val start = pos
            while (pos < text.length && (text[pos].isDigit() || text[pos] == '.')) pos++
            if (start == pos) throw NumberFormatException(text)
            // a result in the E form taken up again, such as 1E+20
            if (pos < text.length && text[pos] == 'E') {
                pos++
                if (pos < text.length && (text[pos] == '+' || text[pos] == '-')) pos++
                while (pos < text.length && text[pos].isDigit()) pos++
            }
            return BigDecimal(text.substring(start, pos))
        }

        private fun checked(value: Double): BigDecimal {
            if (value.isNaN() || value.isInfinite()) throw ArithmeticException("out of range")
            // BigDecimal(double, MC) takes the double's exact binary value, rounded to 34 digits.
            return BigDecimal(value, MC)
        }
    }

    companion object {
        private const val PLUS = '+'
        private const val MINUS = '-'
        private const val MULTIPLY = '×'
        private const val DIVIDE = '÷'
        private const val POWER = '^'
        private const val PERCENT = '%'
        private const val ROOT = '√'
        /**
         * Above this limit, the exponent goes through double instead of BigDecimal.pow.
         */
        private const val MAX_EXACT_EXPONENT = 9999
        /**
         * 34 significant digits for every step; format later rounds to 16.
         */
        private val MC = MathContext.DECIMAL128

        /**
         * Maps operator names to symbols. Its values are also the set trimmed off the expression's
         * end.
         */
        private val BINARY = mapOf(
            "plus" to PLUS, "minus" to MINUS, "multiply" to MULTIPLY, "divide" to DIVIDE, "power" to POWER
        )

        /**
         * Maps button ids to the characters they type; unknown ids are ignored.
         */
        private val KEYS = mapOf(
            R.id.mBtn0 to '0', R.id.mBtn1 to '1', R.id.mBtn2 to '2', R.id.mBtn3 to '3', R.id.mBtn4 to '4',
            R.id.mBtn5 to '5', R.id.mBtn6 to '6', R.id.mBtn7 to '7', R.id.mBtn8 to '8', R.id.mBtn9 to '9',
            R.id.mBtnDecimal to '.'
        )
    }
}
