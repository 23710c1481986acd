/*
 * Lets the user screen request banner-ad configuration: getBannerAd hands both LiveData holders to
 * a repository that is built lazily on first use with this model's coroutine scope and shared
 * error LiveData.
 */
package com.solterix.charginganimation.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.banner.BannerAdBean
import unnamed.ErrorInfo
import unnamed.SettingRepository

class UserViewModel : BaseViewModel() {
    private val settingRepository by lazy { SettingRepository(viewModelScope, errorLiveData) }

    val bannerAdData by lazy { MutableLiveData<BannerAdBean>() }
    val bannerAdFail by lazy { MutableLiveData<ErrorInfo>() }

    /**
     * 获取广告配置
     */
    fun getBannerAd() {
        settingRepository.loadBannerAd(bannerAdData, bannerAdFail)
    }
}
