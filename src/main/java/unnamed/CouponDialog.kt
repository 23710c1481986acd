/*
 * Gives the store presenter under extra names and runs a rewarded video that calls back only after
 * AdManager verifies the reward.
 */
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
     * Shows a rewarded video (as LuckyDrawDialog does) and runs [onReward] once its reward is
     * verified; when no video has loaded, the user is told and [onReward] is not run.
     */
    fun show(activity: FragmentActivity, onReward: () -> Unit) {
        // The listener is set before showRewardAd, so a verification that arrives during the show
        // already has a receiver; it runs onReward once for each verification it gets.
        AdManager.instance.setOnRewardListener(object : AdManager.OnRewardListener {
            override fun onRewardVerified(adForm: String) {
                onReward()
            }
        })
        // False means no video was shown; no listener is removed here in that case.
        if (!AdManager.instance.showRewardAd(activity)) {
            ToastUtils.show(activity.getString(R.string.common_no_ad))
        }
    }
}
