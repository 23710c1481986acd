/*
 * Requests a page of collected wallpapers through a lazily built repository and publishes the
 * result in collectListData; mWallpaperType is read at each request.
 */
package com.solterix.charginganimation.ui.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.wallpaper.BaseWallpaperBean
import unnamed.WallpaperCollectRepository

class WallpaperCollectViewModel : BaseViewModel() {
    private val wallpaperCollectRepository by lazy {
        WallpaperCollectRepository(viewModelScope, errorLiveData)
    }
    var mWallpaperType: Int = 1
    var loadType = 0

    val collectListData by lazy { MutableLiveData<BaseWallpaperBean<*>>() }

    /**
     * 加载收藏壁纸列表
     */
    fun getCollectList(page: Int, loadType: Int) {
        // The repository fills collectListData itself; loadType is only stored on the view model
        // afterwards and is not sent with the request.
        wallpaperCollectRepository.loadCollectList(mWallpaperType, page, collectListData)
        this.loadType = loadType
    }
}
