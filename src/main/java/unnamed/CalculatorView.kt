/*
 * Calculator clears a line by sending it an empty string, as clearAll does for both.
 */
package unnamed

import android.content.Context

/**
 * The calculator's display: Calculator pushes the formula line and the result line through it.
 */
interface CalculatorView {
    fun showNewFormula(value: String, context: Context)

    fun showNewResult(value: String, context: Context)
}
