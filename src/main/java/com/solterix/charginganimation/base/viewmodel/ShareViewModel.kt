/*
 * Shared event channels that screens using this view model post to and observe. Each field is
 * created lazily, so a channel exists only once something first reads it. Most carry Unit as a
 * bare signal, while a few carry a battery level, an animation bean, a multi bean or lucky draw
 * counts.
 */
package com.solterix.charginganimation.base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.bean.multi.BaseMultiBean
import com.solterix.charginganimation.base.bean.user.LuckyDrawNum
import com.solterix.charginganimation.base.viewmodel.ShareEventLiveData as UnPeekLiveData

/**
 * Declares no state beyond these lazy fields, and no field references another.
 */
class ShareViewModel : BaseViewModel() {

    //update Battery Level
    val updateBatteryLevel: UnPeekLiveData<Int> by lazy {
        // Kotlin's default lazy is synchronized, so a concurrent first access from two threads
        // still yields one shared instance.
        UnPeekLiveData()
    }

    //update Coupon Count
    val updateCouponCount: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }


    //update CurrentAnim, null values allowed
    val updateCurrentAnim: UnPeekLiveData<AnimationInfoBean> by lazy {
        // Only this channel uses the builder; the others take the no-argument constructor and its
        // default null handling.
        UnPeekLiveData.Builder<AnimationInfoBean>().setAllowNullValue(true).create()
    }

    //delete Custom Anim
    val deleteCustomAnim: UnPeekLiveData<AnimationInfoBean> by lazy {
        UnPeekLiveData()
    }

    //update Custom Anim List
    val updateCustomAnimList: UnPeekLiveData<AnimationInfoBean> by lazy {
        UnPeekLiveData()
    }

    //去除广告后，通知其他界面
    val removeAllAd: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    //广告再次加载，通知其他界面
    val reloadAllAd: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    //重新授权
    val resetAuthDevice: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    //更新用户信息
    val updateUserInfo: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    // 重新加载列表
    val reloadList: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    // 停止加载更多
    val stopLoadMore: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    // 更新壁纸
    val updateWallpaper: UnPeekLiveData<BaseMultiBean> by lazy {
        UnPeekLiveData()
    }

    // 加载电池动画
    val loadBatteryAnim: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    // 关闭AppWidget界面
    val finishAppWidgetActivity: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    // 开启 lucky draw
    val startLuckyDraw: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }

    // 更新 lucky draw 小红点显示
    val updateLuckyDrawDot: MutableLiveData<LuckyDrawNum> by lazy {
        MutableLiveData()
    }
}
