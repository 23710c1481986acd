/*
 * Runs each store call through the base class's request. It passes a block that calls the API
 * service with the shared headers and unwraps the result, and a success block that posts to the
 * caller's LiveData. Only the success block posts here; what a failure does is decided by
 * BaseRepository.request.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.base.bean.store.PurchaseVerifySuccessBean
import com.solterix.charginganimation.base.bean.store.StoreProductsBean
import com.solterix.charginganimation.base.bean.store.StoreRewardVideoBean
import com.solterix.charginganimation.base.param.RequestParam
import kotlinx.coroutines.CoroutineScope

/**
 * The coupon store's server calls: its products, the reward videos left today, the coupons for a
 * watched video, and the verification of a Play purchase.
 */
class StoreRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorInfo>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun loadStoreProducts(storeListData: MutableLiveData<StoreProductsBean>) {
        request({
            ApiClient.getApiService().getStoreProducts(ApiHeaders.headers()).apiResult().data
        }, {
            storeListData.postValue(it)
        })
    }

    /** The reward videos allowed and watched today, with the coupon count. */
    fun loadStoreAdReward(storeAdRewardData: MutableLiveData<StoreRewardVideoBean>) {
        request({
            ApiClient.getApiService().getStoreRewardVideos(ApiHeaders.headers()).apiResult().data
        }, {
            storeAdRewardData.postValue(it)
        })
    }

    /** Claims the coupons of the reward-video product [productId] after its video was watched. */
    fun loadRewardVideo(productId: String, couponNumData: MutableLiveData<StoreRewardVideoBean>) {
        request({
            ApiClient.getApiService()
                .getStoreAdReward(RequestParam.requestRewardVideoParam(productId), ApiHeaders.headers())
                .apiResult().data
        }, {
            couponNumData.postValue(it)
        })
    }

    /**
     * Sends a Play purchase to the server. Only a verified one reaches [purchaseVerifyData], with
     * the purchase token (which the consume step needs) and the server's message.
     */
    fun verifyPurchase(
        payload: String,
        purchaseToken: String,
        extraData: String,
        purchaseVerifyData: MutableLiveData<PurchaseVerifySuccessBean>
    ) {
        // The whole result is kept, not just its data, because its message is copied into the bean
        // below.
        request({
            ApiClient.getApiService()
                .verifyPurchase(RequestParam.requestPurchaseVerifyParam(payload, extraData), ApiHeaders.headers())
                .apiResult()
        }, {
            // The purchase token is not part of the server's reply, so it is set on the bean here.
            // With null data both assignments are skipped and null is posted.
            it.data?.purchaseToken = purchaseToken
            it.data?.message = it.message
            purchaseVerifyData.postValue(it.data)
        })
    }
}
