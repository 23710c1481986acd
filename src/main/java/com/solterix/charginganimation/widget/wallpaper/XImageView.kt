/*
 * Draws its image zoomed to fill the view with a 20% margin and centered, then slides it by an
 * offset. onMeasure derives the scale, the centering shifts and the slide limit from the view and
 * drawable sizes. onDraw applies them as canvas transforms, and setOffset stores the slide factors
 * and redraws.
 */
package com.solterix.charginganimation.widget.wallpaper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import kotlin.math.absoluteValue

@SuppressLint("AppCompatCustomView")
class XImageView : ImageView {

    private val zoomFactor = 1.2f
    private var fitScale = 1f
    private var offsetX = 0.0
    private var offsetY = 0.0
    private var clamp = 0f
    private var diffX = 4f
    private var diffY = 4f

    constructor(context: Context) : super(context) {
        configureScaleType()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        configureScaleType()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        configureScaleType()
    }

    private fun configureScaleType() {
        // With the MATRIX scale type, ImageView does not fit the image itself, so the transforms
        // in onDraw decide where it lands.
        scaleType = ScaleType.MATRIX
    }

    fun setOffset(offsetX: Double, offsetY: Double) {
        this.offsetX = offsetX
        this.offsetY = offsetY
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Without a drawable, or in the layout editor, drawing falls back to the plain ImageView
        // path.
        if (drawable != null && !isInEditMode) {
            val clampOffsetX = (clamp * offsetX).toFloat()
            val clampOffsetY = (clamp * offsetY).toFloat()
            // Save and restore keep the scale and translate from leaking into later drawing on the
            // same canvas. The shift comes first, so it stays in view pixels and is not scaled.
            canvas.save()
            canvas.translate(clampOffsetX - diffX, clampOffsetY - diffY)
            canvas.scale(fitScale, fitScale)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val parentWidth =
            MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val parentHeight =
            MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        val drawable: Drawable = drawable ?: return
        val wodriff = drawable.minimumWidth
        val hodriff = drawable.minimumHeight
        // Scales to the view's longer side. For example, a 1000x2000 view and a 500x1000 drawable
        // give 2000 / 1000 = 2, which becomes 2.4 after the zoom.
        fitScale = if (parentHeight > parentWidth) {
            parentHeight / hodriff.toFloat()
        } else {
            parentWidth / wodriff.toFloat()
        }
        fitScale *= zoomFactor
        // diffX and diffY are half the overflow on each axis and center the image. In the example
        // they are |0.5 × (500 × 2.4 − 1000)| = 100 and |0.5 × (1000 × 2.4 − 2000)| = 200.
        diffX = if (wodriff > parentWidth) {
            (0.5f * (parentWidth - wodriff * fitScale)).absoluteValue
        } else {
            (0.5f * (wodriff * fitScale - parentWidth)).absoluteValue
        }
        diffY = if (hodriff > parentHeight) {
            (0.5f * (parentHeight - hodriff * fitScale)).absoluteValue
        } else {
            (0.5f * (hodriff * fitScale - parentHeight)).absoluteValue
        }
        // The slide limit is the smaller overflow, so an offset of ±1 moves the image as far as
        // the narrower margin, 100 px in the example.
        clamp = if (diffY > diffX) diffX else diffY
    }
}
