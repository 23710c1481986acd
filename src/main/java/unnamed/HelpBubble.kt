/*
 * Configures an ArrowPopupWindow that holds a TextView. Text setters go to the TextView, and
 * colour and radius go to the arrow drawable; sizes are converted from dp with the anchor's
 * density. show applies mWidth and then calls showAfterMeasure, so every setting must come before
 * show.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A text tip with an arrow, shown above its anchor (the "?" icons of the permission switches),
 * on the tooltip popup ArrowPopupWindow. Sizes are in dp, text size in sp, colours are colour
 * resource ids; mWidth is the tip's width in dp (0 = as wide as the text).
 */
class HelpBubble(anchor: View) : ArrowPopupWindow(anchor, TextView(anchor.context)) {

    var mWidth = 0

    private val textView get() = contentView as TextView
    private val density = anchor.resources.displayMetrics.density

    /**
     * Truncates: 5dp at density 2.625 is 13.125, giving 13 px.
     */
    private fun dp(value: Int) = (value * density).toInt()

    fun setText(text: String) {
        textView.text = text
    }

    fun setTextSize(sp: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
    }

    fun setTextColor(@ColorRes color: Int) {
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
    }

    fun setBackgroundResource(@ColorRes color: Int) {
        // Colours arrowDrawable, not the TextView's own background.
        arrowDrawable.setArrowColor(ContextCompat.getColor(textView.context, color))
    }

    fun setGravity(gravity: Int) {
        textView.gravity = gravity
    }

    /** The same padding on every side; the arrow's height is added under the text. */
    fun setPadding(dp: Int) {
        val px = dp(dp)
        // At density 3, 8dp gives 24 px on the top, left and right sides and 24 plus arrowHeight
        // at the bottom.
        textView.setPadding(px, px, px, px + arrowDrawable.arrowHeight.toInt())
    }

    fun setRadius(dp: Int) {
        arrowDrawable.setRadius(dp(dp).toFloat())
    }

    fun show() {
        // mWidth is read only here; 0 or less leaves the TextView's width as it is.
        if (mWidth > 0) textView.width = dp(mWidth)
        showAfterMeasure()
    }
}
