/*
 * Wraps server calls for device login, animation updates, the global animation config, daily
 * sign-in and the turntable, each run through the inherited request helper with a loader block, a
 * success handler and, for some, a failure handler. Results reach callers through the
 * MutableLiveData they pass in, via postValue, so the handlers need not run on the main thread.
 * Other results go straight into the AnimationManager or UserInfoHelper singletons, or open
 * dialogs on whatever activity ActivityTracker reports as current. authDevice and
 * getGlobalAnimationConfig both write animation settings into the same manager.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.user.DailySignBean
import com.solterix.charginganimation.base.bean.user.SignAfterBean
import com.solterix.charginganimation.base.bean.user.TurntableInfo
import com.solterix.charginganimation.base.bean.user.TurntableReward
import com.solterix.charginganimation.base.helper.UserInfoHelper
import com.solterix.charginganimation.base.param.RequestParam
import com.solterix.charginganimation.ui.animation.activity.AnimationPreviewActivity
import com.solterix.charginganimation.ui.dialog.CommonDialog
import com.qlsmobile.chargingshow.ui.update.UpdateDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own; the coroutine scope and error LiveData are handed to BaseRepository.
 */
class MainRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorBean>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * authDevice is posted only after the user data, the review flag and any update dialog are
     * handled, so an observer sees settled user info.
     */
    fun authDevice(type: Int, authDevice: MutableLiveData<Unit>) {
        request({
            ApiClient.getApiService()
                .loginByDevice(RequestParam.requestParamAuthDeviceParam(type), ApiHeaders.headers())
                .apiResult().data
        }, {
            it?.let { user ->
                AnimationManager.instance.setOpenAnimationNumThreshold(user.adClickDuration)
            }
            // Runs even when the response is null, passing null on to the helper.
            UserInfoHelper.updateUserInfo(it?.user)
            it?.reviewMode?.let { review -> UserInfoHelper.updateIsReview(review) }
            // A null hasUpdate counts as false, so no dialog is shown.
            if (it?.hasUpdate == true) {
                //显示升级弹窗
                (ActivityTracker.instance.getCurrentActivity() as? FragmentActivity)?.let { activity ->
                    UpdateDialog(it.force, it.updateUrl).show(
                        activity.supportFragmentManager,
                        "dialog"
                    )
                }
            }
            // The posted Unit only signals completion and carries no payload.
            authDevice.postValue(Unit)
        }, {
            // on failure, offer a retry of the device login
            (ActivityTracker.instance.getCurrentActivity() as? Context)?.let { context ->
                ConfirmDialog(
                    context,
                    App.instance.getString(R.string.network_error),
                    App.instance.getString(R.string.network_error_auth_device),
                    App.instance.getString(R.string.network_error_retry),
                    App.instance.getString(R.string.common_retry)
                ).apply {
                    // The dialog's cancel action re-runs this same login with the same LiveData,
                    // so a repeated failure shows a fresh dialog each time.
                    setCancelAction {
                        authDevice(if ("gp" == "cn") 2 else 1, authDevice)
                    }
                }.show()
            }
        }, showCatch = false)
    }

    /**
     * Compares the server's address for animId with the local animAddress and, when they differ,
     * offers to open a preview of the fetched animation.
     */
    fun checkAnimationUpdate(animId: String, animAddress: String) {
        request({
            ApiClient.getApiService()
                .getAnimationInfo(
                    RequestParam.requestFindAnimFromIdParam(
                        animId,
                        2
                    ), ApiHeaders.headers()
                ).data
        }, {
            // A null response or animation yields null, which never equals the non-null
            // animAddress, so the branch is entered, but the let below then does nothing.
            if (it?.animation?.address != animAddress) {
                val currentActivity = ActivityTracker.instance.getCurrentActivity()
                it?.animation?.let { animationBean ->
                    if (currentActivity != null) {
                        //新版本升级弹窗
                        CommonDialog(
                            App.instance.applicationContext.getString(R.string.anim_update_info_1),
                            App.instance.applicationContext.getString(R.string.anim_update_info_2),
                            App.instance.applicationContext.getString(R.string.anim_update_now),
                            App.instance.applicationContext.getString(R.string.anim_update_cann),
                            ContextCompat.getDrawable(currentActivity, R.mipmap.ic_close)
                        ).apply {
                            setActionListener {
                                // Opens the preview with the bean fetched from the server, not the
                                // local one.
                                AnimationPreviewActivity.start(currentActivity, animationBean, false, true)
                            }
                        }.show(
                            (currentActivity as FragmentActivity).supportFragmentManager,
                            "update"
                        )
                    }
                }
            }
        })
    }

    fun getGlobalAnimationConfig() {
        request({
            ApiClient.getApiService().getAnimationConfig().apiResult().data
        }, {
            // Only a non-null decimalDuration is applied; otherwise the manager keeps its current
            // value.
            it?.config?.decimalDuration?.let { duration ->
                AnimationManager.instance.setGlobalConfig(duration)
            }
        }, showCatch = false)
    }

    fun getDailySign(dailySignData: MutableLiveData<SignAfterBean>) {
        request({
            // Keeps the whole result rather than just data, so its message can be copied onto the
            // bean.
            ApiClient.getApiService().getSignReward(ApiHeaders.headers()).apiResult()
        }, {
            // The envelope message is stored on the bean for the observer; if data is null,
            // nothing is copied and null is posted.
            it.data?.message = it.message
            dailySignData.postValue(it.data)
        }, showCatch = false)
    }

    fun getDailySignInfo(dailySignData: MutableLiveData<DailySignBean>) {
        request({
            ApiClient.getApiService().getSignInfo(ApiHeaders.headers()).apiResult().data
        }, {
            // Posts whatever data holds, null included.
            dailySignData.postValue(it)
        })
    }

    //luckyDrawError receives 0 when loading the turntable fails
    fun getTurntableInfo(turntableInfo: MutableLiveData<TurntableInfo>, luckyDrawError: MutableLiveData<Int>) {
        // Sharing luckyDrawError with getTurntableReward lets one observer tell the two failures
        // apart by the posted value.
        request({
            ApiClient.getApiService().getTurntableItems(ApiHeaders.headers()).apiResult().data
        }, {
            turntableInfo.postValue(it)
        }, {
            luckyDrawError.postValue(0)
        }, showCatch = false)
    }

    //luckyDrawError receives 1 when claiming the reward fails
    fun getTurntableReward(turntableInfo: MutableLiveData<TurntableReward>, luckyDrawError: MutableLiveData<Int>) {
        // The parameter turntableInfo receives the claimed TurntableReward.
        request({
            ApiClient.getApiService().claimTurntableReward(ApiHeaders.headers()).apiResult().data
        }, {
            turntableInfo.postValue(it)
        }, {
            luckyDrawError.postValue(1)
        }, showCatch = false)
    }
}
