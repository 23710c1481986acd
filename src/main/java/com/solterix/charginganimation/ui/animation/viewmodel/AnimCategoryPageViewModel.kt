/*
 * Requests one page of animations for a category through a lazily built repository, which delivers
 * the page into animationListData, and keeps the caller's load type in loadType.
 */
package com.solterix.charginganimation.ui.animation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.animation.AnimationBean
import unnamed.AnimCategoryRepository

/**
 * 动态壁纸分类页面ViewModel
 */
class AnimCategoryPageViewModel : BaseViewModel() {
    /**
     * Built on first use with this view model's coroutine scope and its errorLiveData, so its
     * requests are cancelled when the view model is cleared.
     */
    private val animCategoryPageRepository by lazy {
        AnimCategoryRepository(viewModelScope, errorLiveData)
    }
    val animationListData by lazy { MutableLiveData<AnimationBean>() }

    /**
     * Holds the load type of the most recent request and stays 0 until the first call.
     */
    var loadType: Int = 0

    /**
     * 壁纸动画列表
     */
    fun getAnimListWithCategory(catId: Int, pageNum: Int, loadType: Int) {
        // category 8 (super charge) is served by a separate repository request
        if (catId == 8) {
            // Only catId 8 goes to getAnimationHot; any other id, such as 3, goes to
            // getCategoryAnimList with the same page and LiveData.
            animCategoryPageRepository.getAnimationHot(catId, pageNum, animationListData)
            this.loadType = loadType
        } else {
            animCategoryPageRepository.getCategoryAnimList(catId, pageNum, animationListData)
            this.loadType = loadType
        }
    }
}
