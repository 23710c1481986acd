/*
 * Repository for invite features. Each method sends one request through BaseRepository.request
 * with the shared headers and posts the result to the LiveData it is given, so callers observe
 * that LiveData rather than a return value. postValue lets the posting run off the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.base.bean.invite.InviteInfoBean
import com.solterix.charginganimation.base.bean.invite.InviteInputStatusBean
import com.solterix.charginganimation.base.bean.user.SignAfterBean
import com.solterix.charginganimation.base.param.RequestParam
import kotlinx.coroutines.CoroutineScope

class InviteValidationRepository(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ErrorBean>,
) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 請求邀請資訊
     */
    fun getInviteInfo(inviteInfoData: MutableLiveData<InviteInfoBean>) {
        // Posts only the data part of the API result.
        request({ ApiClient.getApiService().getInviteFriendCount(ApiHeaders.headers()).apiResult().data }, {
            inviteInfoData.postValue(it)
        })
    }

    /**
     * 請求邀請碼校驗
     */
    fun inviteValidation(inviteCode: String, validationData: MutableLiveData<SignAfterBean>) {
        request({
            ApiClient.getApiService()
                .validateInviteCode(RequestParam.requestInviteValidation(inviteCode),
                    ApiHeaders.headers()).apiResult()
        },
            {
                // The server message is shown only if it is non-null, and the data is posted even
                // when it is null.
                it.message?.show()
                validationData.postValue(it.data)
            })
    }

    /**
     * 請求使用者是否已經輸入環邀請碼
     */
    fun requestInputStatus(inputStatusData: MutableLiveData<InviteInputStatusBean>) {
        request({
            ApiClient.getApiService().checkInviteInputStatus(ApiHeaders.headers())
                .apiResult().data
        }, { inputStatusData.postValue(it) })
    }
}
