/*
 * Exposes the VIP product list and the purchase verification result to the screen as LiveData.
 * Both requests go to a VipRepository that runs in viewModelScope and reports failures through
 * errorLiveData.
 */
package com.solterix.charginganimation.ui.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.store.PurchaseVerifySuccessBean
import com.solterix.charginganimation.base.bean.vip.VipProductsBean
import unnamed.VipRepository

class VipViewModel: BaseViewModel() {


    /**
     * Built on first use, so its coroutines share this ViewModel's lifecycle.
     */
    private val vipRepository : VipRepository by lazy {
        VipRepository(viewModelScope,errorLiveData)
    }

    val vipProductsData: MutableLiveData<VipProductsBean> by lazy { MutableLiveData() }

    val purchaseVerifyData:  MutableLiveData<PurchaseVerifySuccessBean> by lazy { MutableLiveData() }


    /**
     * 获取商品列表
     */
    fun getVipProductList(){
        vipRepository.fetchVipProducts(vipProductsData)
    }

    /**
     * 提交验证
     */
    fun verifyVipPurchase(json: String, extraData: String, token: String) {
        // The repository takes token before extraData, the reverse of this method's parameters.
        vipRepository.verifyPurchase(json,token,extraData,purchaseVerifyData)
    }
}
