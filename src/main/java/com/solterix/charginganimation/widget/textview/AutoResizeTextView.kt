/*
 * Recomputes the text size on every text change and every width change. It measures with a copy of
 * the view's paint and steps down 1 px at a time from the starting size until the line fits or the
 * 12sp floor is reached.
 */
package com.solterix.charginganimation.widget.textview

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text view that shrinks its text size, down to 12sp, until the text fits its width,
 * and grows back to the size set in the layout when the text gets shorter (the calculator's
 * formula and result lines).
 */
class AutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 0 while the super constructor sets the layout's text, before this class is initialised
    private var maxTextSize = textSize
    private val minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Before the first layout the width is 0, so fitText returns and onSizeChanged does the
        // first fit.
        fitText(width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) fitText(w)
    }

    private fun fitText(viewWidth: Int) {
        val available = viewWidth - compoundPaddingLeft - compoundPaddingRight
        if (maxTextSize <= 0f || available <= 0) return
        val measure = TextPaint(paint)
        val content = text.toString()
        // Always starts from the largest size, which is how a shorter text grows back.
        var size = maxTextSize
        measure.textSize = size
        // E.g. 48 px text measuring 600 px in 500 px of room stops near 40 px, where the measured
        // width has shrunk in proportion.
        while (size > minTextSize && measure.measureText(content) > available) {
            size = maxOf(minTextSize, size - 1f)
            measure.textSize = size
        }
        if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
