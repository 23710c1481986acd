/*
 * Reads its style, colours, maximum, stroke and text from qmui_ attributes once at construction.
 * onDraw computes fraction = value / maxValue, draws the background shape in full, then draws the
 * progress part scaled by that fraction, and writes the whole percentage centred on top. Only
 * setProgress changes the value afterwards; it clamps the value to 0..maxValue and triggers a
 * redraw.
 */
package com.solterix.charginganimation.widget.wallpaper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.solterix.charginganimation.R

/**
 * The download progress of the wallpaper progress dialog: a bar (qmui_type type_rect or
 * type_round_rect), a ring (type_circle) or a growing pie (type_fill_circle), with the percentage
 * written in its middle.
 */
class QMUIProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var type = TYPE_RECT
    private var maxValue = 100
    private var value = 0
    private var strokeWidth = 0f
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val rect = RectF()

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.QMUIProgressBar, defStyle, 0)
        type = a.getInt(R.styleable.QMUIProgressBar_qmui_type, TYPE_RECT)
        progressPaint.color = a.getColor(R.styleable.QMUIProgressBar_qmui_progress_color, ContextCompat.getColor(context, R.color.progressColor))
        backgroundPaint.color = a.getColor(R.styleable.QMUIProgressBar_qmui_background_color, ContextCompat.getColor(context, R.color.progress_bg))
        // At least 1, so the fraction in onDraw never divides by zero.
        maxValue = a.getInt(R.styleable.QMUIProgressBar_qmui_max_value, 100).coerceAtLeast(1)
        value = a.getInt(R.styleable.QMUIProgressBar_qmui_value, 0)
        strokeWidth = a.getDimension(R.styleable.QMUIProgressBar_qmui_stroke_width, 4 * density)
        val roundCap = a.getBoolean(R.styleable.QMUIProgressBar_qmui_stroke_round_cap, false)
        textPaint.textSize = a.getDimension(R.styleable.QMUIProgressBar_android_textSize, 14 * density)
        textPaint.color = a.getColor(R.styleable.QMUIProgressBar_android_textColor, Color.BLACK)
        a.recycle()
        // Only the ring type strokes its paints; the others fill, which makes the fill-circle
        // progress a solid wedge.
        if (type == TYPE_CIRCLE) {
            for (paint in arrayOf(progressPaint, backgroundPaint)) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth
                if (roundCap) paint.strokeCap = Paint.Cap.ROUND
            }
        }
    }

    /** Shows [progress] out of the maximum (100 unless qmui_max_value says otherwise). */
    fun setProgress(progress: Int) {
        // Out-of-range input is clamped: 150 shows 100 of 100, and −5 shows 0.
        value = progress.coerceIn(0, maxValue)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fraction = value.toFloat() / maxValue
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        when (type) {
            TYPE_CIRCLE, TYPE_FILL_CIRCLE -> {
                // Inset by half the stroke so a ring's outer edge stays inside the view; e.g. a
                // 100 px square with stroke 8 gives radius 46.
                val inset = if (type == TYPE_CIRCLE) strokeWidth / 2 else 0f
                val radius = minOf(right - left, bottom - top) / 2 - inset
                val cx = (left + right) / 2
                val cy = (top + bottom) / 2
                rect.set(cx - radius, cy - radius, cx + radius, cy + radius)
                canvas.drawOval(rect, backgroundPaint)
                // Starts at the top (−90) and sweeps clockwise, so 25 of 100 sweeps 90 degrees;
                // useCenter joins the arc to the centre only for the pie type.
                canvas.drawArc(rect, -90f, 360f * fraction, type == TYPE_FILL_CIRCLE, progressPaint)
            }
            else -> {
                // Any other type value draws as a bar, square-cornered unless it is the round-rect
                // type, whose half-height corners make pill ends.
                val corner = if (type == TYPE_ROUND_RECT) (bottom - top) / 2 else 0f
                rect.set(left, top, right, bottom)
                canvas.drawRoundRect(rect, corner, corner, backgroundPaint)
                // Progress shares the background's left edge; e.g. a bar 200 px wide at 30 of 100
                // ends 60 px in.
                rect.right = left + (right - left) * fraction
                canvas.drawRoundRect(rect, corner, corner, progressPaint)
            }
        }
        // ascent is negative, so subtracting the mean of descent and ascent centres the glyphs
        // vertically on the middle line.
        val baseline = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        // toInt truncates, so 2 of 3 shows 66%.
        canvas.drawText("${(fraction * 100).toInt()}%", (left + right) / 2, baseline, textPaint)
    }

    companion object {
        const val TYPE_RECT = 0
        const val TYPE_CIRCLE = 1
        const val TYPE_FILL_CIRCLE = 2
        const val TYPE_ROUND_RECT = 3
    }
}
