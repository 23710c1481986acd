/*
 * A renderer contract: measure two specs into a MeasureResult, and draw onto a canvas.
 */
package unnamed

import android.graphics.Canvas

interface ViewRenderer {

    /**
     *  提供布局测量方法
     * */
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): RenderHost.MeasureResult


    /**
     *  提供绘制绘制方法
     * */
    fun draw(canvas: Canvas)
}
