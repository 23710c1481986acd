package com.solterix.charginganimation.widget.wallpaper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.solterix.charginganimation.R

/**
 * The download progress bar of dialog_download_progress: a rounded track filled from the left
 * in proportion to progress / maxValue.
 */
class QMUIProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.progress_bg) }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.progressColor) }
    private val rect = RectF()

    private val maxValue = 100
    private var progress = 0

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, maxValue)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        rect.right = width * progress / maxValue.toFloat()
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }
}
