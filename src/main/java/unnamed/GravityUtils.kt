/*
 * Tests whether a gravity value centers content on both the horizontal and vertical axes.
 */
package unnamed

import android.view.Gravity

object GravityUtils {

    @JvmStatic
    fun isCenterGravity(gravity: Int): Boolean {
        // Layout direction 0 (left-to-right) turns START and END into LEFT and RIGHT before
        // masking.
        val horizontal = Gravity.getAbsoluteGravity(gravity, 0) and Gravity.HORIZONTAL_GRAVITY_MASK
        // Example: Gravity.CENTER passes, while CENTER_VERTICAL or LEFT fails the horizontal test.
        return (gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL && horizontal == Gravity.CENTER_HORIZONTAL
    }
}
