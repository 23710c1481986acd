/*
 * A shared action with no arguments. When invoked, it finishes the current tracked activity only
 * if that activity is an AnimationPreviewActivity, and does nothing otherwise.
 */
package unnamed

import com.solterix.charginganimation.ui.animation.activity.AnimationPreviewActivity

/**
 * Runs when the "animation set" tip closes: the preview it was applied from closes too, as the
 * other set-success tips close their preview screens.
 */
object SuccessTipDismissAction : () -> Unit {
    override fun invoke() {
        val activity = ActivityTracker.getInstance().getCurrentActivity()
        if (activity is AnimationPreviewActivity) activity.finish()
    }
}
