/*
 * A callback pair for a rotating wheel: one call per animation frame, and one call with the
 * stopped position and des.
 */
package unnamed

import android.animation.ValueAnimator

/**
 * Told by the lucky-draw wheel while it turns and once it stops on a segment.
 */
interface RotateListener {
    fun onRotateEnd(position: Int, des: String?)

    fun onAnimationUpdate(animation: ValueAnimator?)
}
