/*
 * Works out where to place a popup of a given size relative to an anchor rectangle. The caller
 * sets the anchor with setAnchorRect and configures gravity, margins and isCenter, then calls
 * updatePosition. That method picks an anchor edge or center from gravity, derives the popup's
 * center point, stores the top-left corner in x and y, and passes the center to the callback.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity

class PopupPositioner {

    /**
     * x坐标值
     */
    var x = 0
        private set

    /**
     * y坐标值
     */
    var y = 0
        private set

    /**
     * 宽度
     */
    private var width = 0f

    /**
     * 高度
     */
    private var height = 0f

    /**
     * 左右边距
     */
    var marginX = 0

    /**
     * 上下边距
     */
    var marginY = 0

    /**
     * x方向偏移
     */
    var offsetX = 0
        private set

    /**
     * y方向偏移
     */
    var offsetY = 0
        private set

    /**
     * 锚点
     */
    private val anchorRect = RectF()

    /**
     * 对齐方式，默认左上
     */
    var gravity = Gravity.LEFT or Gravity.TOP

    /**
     * 是否居中
     */
    var isCenter = true


    fun updatePosition(width: Float, height: Float,callback: ((offsetX: Int, offsetY: Int) -> Unit)) {
        this.width = width
        this.height = height
        // 将相对方向转换为绝对方向
        val absoluteGravity = Gravity.getAbsoluteGravity(gravity, 0)
        // 分离出纵向和横向方向。
        val vGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
        // Horizontal gravity is resolved with layout direction 0 (left to right), so START acts as
        // LEFT. Vertical gravity is taken from the raw value.
        val hGravity = absoluteGravity and Gravity.HORIZONTAL_GRAVITY_MASK
        // 根据设置的方向使用上下左右边距值
        offsetX = if (hGravity != Gravity.RIGHT) marginX else -marginX
        offsetY = if (vGravity != Gravity.BOTTOM) marginY else -marginY

        //分别根据Gravity计算x，y中心坐标
        val anchorXCenter = when (hGravity) {
            // When isCenter is false, the center is shifted inward by half the popup's size. For
            // example, anchor right 300, marginX 10 and width 100 give a center of 300 - 10 - 50 =
            // 240 and x = 190.
            Gravity.RIGHT -> anchorRect.right + offsetX - (if (isCenter) 0f else width / 2)
            Gravity.CENTER_HORIZONTAL -> anchorRect.left + anchorRect.width() / 2 + offsetX
            else -> {//Gravity.LEFT,0
                anchorRect.left + offsetX + (if (isCenter) 0f else width / 2)
            }
        }.toInt()

        val anchorYCenter = when (vGravity) {
            Gravity.BOTTOM -> anchorRect.bottom + offsetY - (if (isCenter) 0f else
                height / 2)
            Gravity.CENTER_VERTICAL -> anchorRect.top + anchorRect.height() / 2 + offsetY
            else -> { //Gravity.TOP,0
                anchorRect.top + offsetY + (if (isCenter) 0f else height / 2)
            }
        }.toInt()

        //计算左上角坐标
        x = (anchorXCenter - width / 2f).toInt()
        y = (anchorYCenter - height / 2f).toInt()
        // The callback receives the computed center point, through parameters named offsetX and
        // offsetY.
        callback.invoke(anchorXCenter,anchorYCenter)
    }

    /**
     * 设置锚点
     */
    fun setAnchorRect(rect: Rect) {
        anchorRect.set(rect)
    }


}
