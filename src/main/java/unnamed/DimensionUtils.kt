package unnamed

import androidx.annotation.DimenRes

/** Dimension resources in pixels, under the name the overlay uses (see DensityUtils). */
object DimensionUtils {
    fun getDimenPixels(@DimenRes id: Int): Int = DensityUtils.getDimensionPixelSize(id)
}
