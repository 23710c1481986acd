/*
 * Loads banner ads and pages of wallpapers through one lazily created repository, with each
 * result, or a banner failure, landing in its own LiveData for observers.
 */
package com.solterix.charginganimation.ui.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.banner.BannerAdBean
import com.solterix.charginganimation.base.bean.wallpaper.BaseWallpaperBean
import unnamed.BannerAdFail
import unnamed.WallpaperListRepository

class WallpaperListViewModel : BaseViewModel() {
    private val wallpaperRepository by lazy {
        WallpaperListRepository(viewModelScope, errorLiveData)
    }
    var mWallpaperType: Int = 1
    val wallpaperListData by lazy { MutableLiveData<BaseWallpaperBean<*>>() }
    val bannerAdData by lazy { MutableLiveData<BannerAdBean>() }
    val bannerAdFail by lazy { MutableLiveData<BannerAdFail>() }

    var mLoadType = 1

    /**
     * 广告
     */
    fun getBannerAd() {
        // Success is posted to bannerAdData and failure to bannerAdFail, so callers must watch
        // both to learn how a banner load ended.
        wallpaperRepository.loadBannerAd(bannerAdData, bannerAdFail)
    }

    /**
     * 壁纸列表
     */
    fun getWallpaperList(page: Int, loadType: Int) {
        // mWallpaperType is read at call time, so set it before requesting; mLoadType is updated
        // after the request is issued and is not passed on.
        wallpaperRepository.loadWallpaperList(mWallpaperType, page, wallpaperListData)
        mLoadType = loadType
    }
}
