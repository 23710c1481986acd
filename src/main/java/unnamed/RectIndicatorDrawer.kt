/*
 * Draws the indicator as a plain rectangle using the base drawer's rect and paint.
 */
package unnamed

import android.graphics.Canvas

/**长方形指示器*/
class RectIndicatorDrawer(indicatorOptions: IndicatorOptions) :
    IndicatorDrawer(indicatorOptions) {

    override fun drawIndicator(canvas: Canvas) {
        val rect = indicatorRect()

        canvas.drawRect(rect, indicatorPaint())
    }

}
