/*
 * Converts dp to pixels with the system display density and reads dimension resources through the
 * application's Resources; every short name and alias ends in dp2pxFloat, dp2px or
 * getDimensionPixelSize.
 */
package unnamed

import android.content.res.Resources
import androidx.annotation.DimenRes
import com.gl.baselibrary.base.application.BaseApplication
import kotlin.math.roundToInt

/**
 * dp to pixels with the screen density, and dimension resources in pixels.
 */
object DensityUtils {
    /**
     * The density comes from the system Resources, not the application's; e.g. 8dp at density 2.75
     * gives 22.0.
     */
    @JvmStatic
    fun dp2pxFloat(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /**
     * Rounds to the nearest pixel: 10dp at density 2.625 is 26.25, giving 26.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = dp2pxFloat(dp).roundToInt()

    @JvmStatic
    fun dp(dp: Float) = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Float) = dp2px(dp)

    @JvmStatic
    fun dpToPxF(dp: Float) = dp2pxFloat(dp)

    @JvmStatic
    fun dpToPxFloat(dp: Float) = dp2pxFloat(dp)

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int =
        BaseApplication.getBaseInstance().resources.getDimensionPixelSize(id)

    @JvmStatic
    fun pt(@DimenRes id: Int) = getDimensionPixelSize(id)

    @JvmStatic
    fun dimenPx(@DimenRes id: Int) = getDimensionPixelSize(id)

    @JvmStatic
    fun getDimenPixels(@DimenRes id: Int) = getDimensionPixelSize(id)
}

typealias DimenUtils = DensityUtils
typealias DisplayUtils = DensityUtils
typealias ResourceUtils = DensityUtils
typealias DimensionUtils = DensityUtils

/**
 * The function form gives Float pixels and the property form rounded Int pixels, so 2f.dp() and
 * 2f.dp differ in type.
 */
fun Float.dp(): Float = DensityUtils.dp2pxFloat(this)

val Float.dp: Int get() = DensityUtils.dp2px(this)

fun Float.dp2px(): Int = DensityUtils.dp2px(this)
