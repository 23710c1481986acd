/*
 * Holds the main screen's LiveData outputs and forwards each request to a MainRepository, handing
 * over the LiveData that request targets. The repository is built lazily with viewModelScope and
 * the errorLiveData inherited from BaseViewModel. Both lucky-draw requests share luckyDrawError.
 */
package com.solterix.charginganimation.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.user.DailySignBean
import com.solterix.charginganimation.base.bean.user.SignAfterBean
import com.solterix.charginganimation.base.bean.user.TurntableInfo
import com.solterix.charginganimation.base.bean.user.TurntableReward
import unnamed.MainRepository
import unnamed.PrefStore

class MainViewModel : BaseViewModel() {

    /**
     * Created on the first request call, not when the ViewModel is built.
     */
    private val mainRepository by lazy {
        MainRepository(viewModelScope, errorLiveData)
    }
    val dailySignData by lazy {
        MutableLiveData<DailySignBean>()
    }
    val authDevice by lazy {
        MutableLiveData<Unit>()
    }
    val signData by lazy {
        MutableLiveData<SignAfterBean>()
    }
    val turntableInfo by lazy {
        MutableLiveData<TurntableInfo>()
    }
    val turntableReward by lazy {
        MutableLiveData<TurntableReward>()
    }
    /**
     * Shared by getTurntableInfo and getTurntableReward, so an observer cannot tell which request
     * produced a value.
     */
    val luckyDrawError by lazy {
        MutableLiveData<Int>()
    }

    fun getGlobalAnimationConfig() {
        mainRepository.getGlobalAnimationConfig()
    }

    fun authDevice() {
        // The channel name is fixed at build time to "gp"
        val createdType = if ("gp" == "cn") 2 else 1
        mainRepository.authDevice(createdType, authDevice)
    }

    /**
     * Results go to signData; the week that dailySignData shows comes from getDailySignInfo.
     */
    fun getDailySign() {
        mainRepository.getDailySign(signData)
    }

    fun getDailySignInfo() {
        mainRepository.getDailySignInfo(dailySignData)
    }

    fun checkAnimationUpdate() {
        val animationInfo = PrefStore.instance.getAnimationInfo()
        // Skips the check only for defaultAnimation_1. With no stored info the id is null, which
        // is not equal, so the check still runs with an empty id and address.
        if (animationInfo?.animationId != "defaultAnimation_1") {
            val animationId = animationInfo?.animationId ?: ""
            val address = animationInfo?.address ?: ""
            mainRepository.checkAnimationUpdate(animationId, address)
        }
    }

    fun getTurntableInfo() {
        mainRepository.getTurntableInfo(turntableInfo, luckyDrawError)
    }

    fun getTurntableReward() {
        mainRepository.getTurntableReward(turntableReward, luckyDrawError)
    }
}
