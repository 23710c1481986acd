/*
 * Backs an animation session screen. Each fetch method passes one of its lazily created LiveData
 * to AnimRepository, which is built with viewModelScope and errorLiveData, and the screen observes
 * those LiveData. Guess-like animations, guess-like categories and banner ads each have their own
 * LiveData. Banner failures get a separate bannerAdFail LiveData. pageNum, isLastPage and
 * refreshAnimCate are public mutable fields that no method in this class changes.
 */
package com.solterix.charginganimation.ui.animation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.animation.AnimationBean
import com.solterix.charginganimation.base.bean.animation.AnimationCategoryBean
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.bean.banner.BannerAdBean
import unnamed.AdFailInfo
import unnamed.AnimRepository

/**
 * 动态壁纸Session ViewModel
 */
class AnimationViewModel: BaseViewModel()
{
    private val animRepository by lazy {
        AnimRepository(viewModelScope, errorLiveData)
    }

    val animHotListData by lazy { MutableLiveData<AnimationBean>() }

    val animNewSelfListData by lazy { MutableLiveData<AnimationBean>() }

    val animWallpaperListData by lazy { MutableLiveData<AnimationBean>() }

    val animGuessLikeListData by lazy { MutableLiveData<AnimationBean>() }

    val refreshAnimListData by lazy { MutableLiveData<AnimationBean>() }

    var unlockAnim: AnimationInfoBean? = null
        private set

    val animCategoryData by lazy { MutableLiveData<AnimationCategoryBean>() }

    val bannerAdData by lazy { MutableLiveData<BannerAdBean>() }
    /**
     * getBannerAd passes this together with bannerAdData, so success and failure arrive on
     * separate LiveData.
     */
    val bannerAdFail by lazy { MutableLiveData<AdFailInfo>() }

    var pageNum = 1
    var isLastPage = false
    var refreshAnimCate = -1

    fun getAnimList(){
        animRepository.getGuessLikeAnimList(animGuessLikeListData)
    }

    fun getBannerAd(){
        animRepository.getBannerAd(bannerAdData,bannerAdFail)
    }

    fun getGuessLikeCategory(){
        animRepository.getGuessLikeCategory(animCategoryData)
    }

    fun refreshAnimList(animCate : Int){

    }
}
