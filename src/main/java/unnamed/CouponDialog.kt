package unnamed

import androidx.fragment.app.FragmentActivity
import com.solterix.charginganimation.R

/** The coupon store under the names the screens call it by (one implementation: StorePresenter). */
typealias CouponDialogHelper = StorePresenter
typealias CouponDialogManager = StorePresenter

object CouponDialog {

    /** The coupon store: `get().show(fragmentManager)`. */
    fun get() = StorePresenter.getInstance()

    /**
     * Shows a rewarded video and runs [onReward] once its reward is verified.
     * Stand-in for this build, which has no rewarded-ad loader (AdManager's rewarded ad belongs to
     * the ads work): no video fills, so the user is told and [onReward] is not run.
     */
    fun show(activity: FragmentActivity, onReward: () -> Unit) {
        ToastUtils.show(activity.getString(R.string.common_no_ad))
    }
}
