/*
 * Sends an animation unlock request through the shared BaseRepository request helper. When the
 * call succeeds, the coupon count from the response's data is posted to a LiveData that the caller
 * supplies.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.base.param.RequestParam
import kotlinx.coroutines.CoroutineScope

class AnimSettingRepository(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ErrorBean>
) : BaseRepository(coroutineScope, errorLiveData) {

    fun unLockAnimation(animationId: String, type: Int, couponData: MutableLiveData<Int>) {
        request({
            ApiClient.getApiService()
                .unlockAnimation(
                    RequestParam.requestUnLockAnim(
                        animationId,
                        type
                    ), ApiHeaders.headers()
                ).apiResult().data
        }, {
            // postValue can be called from any thread; if the response carries no data, null is
            // posted.
            couponData.postValue(it?.couponNum)
        })
    }

}
