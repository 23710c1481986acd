/*
 * Serves store data to observers: each public method passes one of this view model's LiveData
 * holders to a lazily built repository call. Screens observe that LiveData and never touch the
 * repository.
 */
package com.solterix.charginganimation.ui.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.store.PurchaseVerifySuccessBean
import com.solterix.charginganimation.base.bean.store.StoreProductsBean
import com.solterix.charginganimation.base.bean.store.StoreRewardVideoBean

import unnamed.StoreRepository

class StoreViewModel:BaseViewModel() {

    /**
     * Built on first use with viewModelScope and the base class's errorLiveData.
     */
    private val storeRepository by lazy {
        StoreRepository(viewModelScope, errorLiveData)
    }

    //列表
    val storeListData by lazy {
         MutableLiveData<StoreProductsBean>()
    }

    //广告奖励
    val storeAdRewardData by lazy {
        MutableLiveData<StoreRewardVideoBean>()
    }

    //购买凭证上传
    val purchaseVerifyData by lazy {
        MutableLiveData<PurchaseVerifySuccessBean>()
    }

    //列表广告点击增加优惠券
    val couponNumData by lazy {
        MutableLiveData<StoreRewardVideoBean>()
    }




    /**
     * 获取任务广告奖励接口
     */
    fun getStoreAdReward() {
        storeRepository.loadStoreAdReward(storeAdRewardData)
    }

    /**
     * 获取商店列表
     */
    fun getStoreProductsList() {
        storeRepository.loadStoreProducts(storeListData)
    }

    /*
    *购买成功
     */
    fun verifyPurchase(payload:String, extraData:String, purchaseToken:String) {
        // The repository takes purchaseToken before extraData, the reverse of this method's own
        // parameter order.
        storeRepository.verifyPurchase(payload, purchaseToken, extraData,purchaseVerifyData)
    }

    /**
     * 商店奖励广告
     */
    fun verifyRewardVideo(productId:String) {
        // The result goes to couponNumData, not storeAdRewardData, though both hold
        // StoreRewardVideoBean.
        storeRepository.loadRewardVideo(productId,couponNumData)
    }

}
