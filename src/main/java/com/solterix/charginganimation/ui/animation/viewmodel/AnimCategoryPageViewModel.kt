package com.solterix.charginganimation.ui.animation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.animation.AnimationBean
import unnamed.CategoryPageRepository

/**
 * 动态壁纸分类页面ViewModel
 */
class AnimCategoryPageViewModel : BaseViewModel() {
    /**
     * Built on first use so viewModelScope and errorLiveData are already available; requests run
     * in this ViewModel's scope.
     */
    private val animCategoryPageRepository by lazy {
        CategoryPageRepository(viewModelScope, errorLiveData)
    }
    /**
     * Both branches publish to this same LiveData, so observers cannot tell which request produced
     * a result.
     */
    val animationListData by lazy { MutableLiveData<AnimationBean>() }

    var loadType: Int = 0

    /**
     * 壁纸动画列表
     */
    fun getAnimListWithCategory(categoryId: Int, type: Int, loadType: Int) {
        // type 8 is served by a separate repository request
        if (type == 8) {
            animCategoryPageRepository.getTypeEightAnimList(categoryId, type, animationListData)
            // loadType is recorded only after the request starts, so observers reading it on
            // delivery see the value for the matching request.
            this.loadType = loadType
        } else {
            animCategoryPageRepository.getCategoryAnimList(categoryId, type, animationListData)
            this.loadType = loadType
        }
    }
}
