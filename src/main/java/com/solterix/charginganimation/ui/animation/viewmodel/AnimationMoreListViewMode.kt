/*
 * Asks the repository for one page of the "more" animation list by page number and size, with the
 * result delivered into animationListData, and keeps the caller's load type in mLoadType.
 */
package com.solterix.charginganimation.ui.animation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.animation.AnimationBean
import unnamed.MoreListRepository

/**
 * 动态壁纸更多列表页面ViewModel
 */
class AnimationMoreListViewMode : BaseViewModel() {
    private val animationRepository by lazy {
        MoreListRepository(viewModelScope, errorLiveData)
    }
     val animationListData by lazy { MutableLiveData<AnimationBean>() }

    /**
     * Starts at 1 and is overwritten on each getAnimationList call, after the request has been
     * started.
     */
    var mLoadType: Int = 1
    /**
     * 动画更多列表
     */
    fun getAnimationList(page: Int ,size : Int,loadType : Int) {
        animationRepository.getAnimationList(page, size, animationListData)
        mLoadType = loadType
    }
}
