/*
 * Sends an unlock request for an animation at a given cost, with the integer result delivered into
 * couponData, and keeps the animation last passed in as unlockAnim.
 */
package com.solterix.charginganimation.ui.animation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import unnamed.SettingRepository

class AnimSettingViewModel : BaseViewModel(){
    private val mRepository by lazy {
        SettingRepository(viewModelScope, errorLiveData)
    }
    val couponData by lazy { MutableLiveData<Int>() }
    /**
     * Callers can read it, but only unLockAnim writes it.
     */
    var unlockAnim: AnimationInfoBean? = null
        private set

    fun unLockAnim(animationInfoBean: AnimationInfoBean,cost : Int) {
        // A null animationId sends no request, but unlockAnim below is still set to this bean.
        animationInfoBean.animationId?.let { id ->
            mRepository.unlockAnim(id,cost,couponData)
        }
        unlockAnim = animationInfoBean
    }
}
