/*
 * Turns account and review-mode changes into ad handling and app-wide signals. Each method
 * compares the stored state with the incoming value. It then either posts removeAllAd, or restarts
 * ads and posts reloadAllAd, on the ShareViewModel obtained from the App instance, so all
 * observers share one ViewModel.
 */
package com.solterix.charginganimation.base.helper

import androidx.lifecycle.ViewModelProvider
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.user.User
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import unnamed.ActivityTracker
import unnamed.AdManager
import unnamed.AdSdkManager
import unnamed.AppConfig
import unnamed.GpSdkManager
import unnamed.Logger
import unnamed.UserManager

object UserInfoHelper {

    fun updateCouponCount() {
        // postValue lets this run off the main thread; observers get Unit as a bare signal.
        ViewModelProvider(App.getInstance()).get(ShareViewModel::class.java).updateCouponCount.postValue(Unit)
    }

    fun updateIsReview(isReview: Boolean) {
        if (isReview) {
            ViewModelProvider(App.getInstance()).get(ShareViewModel::class.java).removeAllAd.postValue(Unit)
        }
        // Leaving review mode as a non-VIP user: bring the ads back
        if (!UserManager.isVip() && AppConfig.isReview() && !isReview) {
            AdManager.init(App.getInstance())
            AdManager.load()
            ActivityTracker.holder.get().getCurrentActivity()?.let {
                AdManager.show(it)
            }
            ViewModelProvider(App.getInstance())
                .get(ShareViewModel::class.java)
                .reloadAllAd.postValue(Unit)
        }
        AppConfig.setReview(isReview)
    }

    fun updateUserInfo(user: User?) {
        // Read before saveUser, so both checks compare the old VIP state with the incoming user; a
        // null user matches neither check but is still saved.
        val isVip = UserManager.isVip()
        if (!isVip && user?.vip == true) {
            ViewModelProvider(App.getInstance()).get(ShareViewModel::class.java).removeAllAd.postValue(Unit)
        }
        if (isVip && user?.vip == false) {
            AdManager.init(App.getInstance())
            AdManager.load()
            ActivityTracker.holder.get().getCurrentActivity()?.let {
                AdManager.show(it)
            }
            ViewModelProvider(App.getInstance())
                .get(ShareViewModel::class.java)
                .reloadAllAd.postValue(Unit)
        }
        val token = UserManager.getSavedToken()
        if (token.isNullOrEmpty()) {
            // With no saved token this save is a first login; only then, and only if the new user
            // brings a token, do the SDKs start.
            if (user?.token.isNullOrEmpty()) {
                UserManager.saveUser(user)
            } else {
                UserManager.saveUser(user)
                /**
                 * 需要判断当前包的渠道，初始化下面相关的支付和广告SDK
                 */
                if ("gp" == "gp") {
                    GpSdkManager.instance.get().start()
                    AdSdkManager.instance.get().start()
                }
            }
        } else {
            UserManager.saveUser(user)
        }
        Logger.log("CouponNum --> saveUser ${UserManager.getCouponNum()}")
        // Posted after the save so observers read the updated user.
        ViewModelProvider(App.getInstance()).get(ShareViewModel::class.java).updateUserInfo.postValue(Unit)
    }
}
