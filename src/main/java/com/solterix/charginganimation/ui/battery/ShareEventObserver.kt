/*
 * Handles each loadBatteryAnim event: it refreshes the coupon text and the category list, and
 * requests a banner when ads apply. Only after that does it register observers for battery level,
 * coupon count and the lucky draw dot, each bound to the fragment.
 */
package com.solterix.charginganimation.ui.battery

import androidx.lifecycle.Observer
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import unnamed.Logger
import unnamed.PrefStore
import unnamed.UserManager
import unnamed.hide

class ShareEventObserver(private val model: ShareViewModel, private val fragment: BatteryAnimateFragment) : Observer<Unit> {
    override fun onChanged(t: Unit) {
        fragment.binding.mHeader.mCouponTv.text = "${UserManager.getCouponCount()}"
        fragment.mAnimViewModel.getGuessLikeCategory()
        if (!UserManager.isMember() && !PrefStore.isAdRemoved()) {
            fragment.loadBannerAd()
        }
        // These observers are registered here rather than in the fragment's observe, so none of
        // them reacts before loadBatteryAnim first fires.
        model.updateBatteryLevel.observeInFragment(fragment, Observer {
            fragment.initAppwidgetSmall6(it)
        })
        model.updateCouponCount.observeInFragment(fragment, Observer {
            Logger.log("CouponNum --> fragment ${UserManager.getCouponCount()}")
            fragment.binding.mHeader.mCouponTv.text = "${UserManager.getCouponCount()}"
        })

        // Unlike the two above, this one uses plain observe. The dot is hidden once num equals
        // count, and nothing here shows it again.
        model.updateLuckyDrawDot.observe(fragment, Observer {
            if (it.num == it.count) {
                fragment.binding.mHeader.mLuckyDrawDot.hide()
            }
        })
    }
}
