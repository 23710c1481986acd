/*
 * Loads VIP products and verifies purchases through the API, each call wrapped in request, and
 * posts the results to LiveData supplied by the caller. In each request call the first lambda
 * performs the API call and the second receives its result.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.base.bean.store.PurchaseVerifySuccessBean
import com.solterix.charginganimation.base.bean.vip.VipProductsBean
import com.solterix.charginganimation.base.param.RequestParam
import kotlinx.coroutines.CoroutineScope

class VipRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorBean>) :
    BaseRepository(coroutineScope, errorLiveData) {
    fun fetchVipProducts(vipProductsData: MutableLiveData<VipProductsBean>) {
        request({
            val headers = ApiHeaders.headers()
            // The product request sends the common headers as its params.
            val params = headers
            // Only the data field of the unwrapped result is passed on.
            ApiClient.getApiService().getVipProducts(params).apiResult().data
        }, {
            vipProductsData.postValue(it)
        })
    }

    fun verifyPurchase(
        json: String, token: String, extraData: String,
        verifyPurchaseData: MutableLiveData<PurchaseVerifySuccessBean>
    ) {
        request ({
            val requestParam = RequestParam.requestPurchaseVerifyParam(json, extraData)
            val headers = ApiHeaders.headers()
            ApiClient.getApiService().verifyPurchase(requestParam, headers).apiResult()
        }, {
            // The purchase token passed in and the outer message are copied into data before
            // posting; when data is null nothing is set and null is posted.
            it.data?.purchaseToken = token
            it.data?.message = it.message
            verifyPurchaseData.postValue(it.data)
        })
    }

}
