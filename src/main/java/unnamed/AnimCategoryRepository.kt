/*
 * Fetches animation lists for one category and page through ApiClient and delivers them into a
 * caller-supplied MutableLiveData. Each method passes three lambdas to the inherited request: a
 * fetch that unwraps apiResult().data, a success step that posts the result, and a failure step
 * that opens a ConfirmDialog on the activity that ActivityTracker reports as current. The two
 * methods differ only in the endpoint they call.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.animation.AnimationBean
import com.solterix.charginganimation.base.param.RequestParam
import kotlinx.coroutines.CoroutineScope

class AnimCategoryRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorBean>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun getAnimationHot(
        animCategoryId: Int,
        page: Int,
        animationListData: MutableLiveData<AnimationBean>
    ) {
        request({
            // The body is built by RequestParam.requestAnimWithCategory from page and category,
            // and headers come from ApiHeaders.headers(); the unwrapped data becomes it in the
            // next lambda.
            ApiClient.getApiService().getHotAnimations(
                RequestParam.requestAnimWithCategory(page, animCategoryId), ApiHeaders.headers()
            ).apiResult().data
        }, {
            // postValue hands the value to the main thread, so this works whether or not the
            // lambda runs there.
            animationListData.postValue(it)
        },{
            val dialog = ConfirmDialog(ActivityTracker.instance.currentActivity() as Context,title = App.instance.getString(R.string.network_error), subTitle = App.instance.getString(R.string.network_error_auth_device), confirmStr = App.instance.getString(R.string.network_error_retry),
            backText = App.instance.getString(R.string.action_cancel))
            // This action reruns this method with the same arguments, so each failure can start a
            // fresh request and, on another failure, a new dialog.
            dialog.setCancelAction {
                getAnimationHot(animCategoryId, page, animationListData)
            }
            dialog.show()
        }, false)
    }

    fun getCategoryAnimList(
        animCategoryId: Int,
        page: Int,
        animationListData: MutableLiveData<AnimationBean>
    ) {
        // Same flow as getAnimationHot, but against getMayLikeAnimations.
        request({
            ApiClient.getApiService().getMayLikeAnimations(
                RequestParam.requestAnimWithCategory(page, animCategoryId), ApiHeaders.headers()
            ).apiResult().data
        }, {
            animationListData.postValue(it)
        },{
            val dialog = ConfirmDialog(ActivityTracker.instance.currentActivity() as Context,title = App.instance.getString(R.string.network_error), subTitle = App.instance.getString(R.string.network_error_auth_device), confirmStr = App.instance.getString(R.string.network_error_retry),
                backText = App.instance.getString(R.string.action_cancel))
            dialog.setCancelAction {
                getCategoryAnimList(animCategoryId, page, animationListData)
            }
            dialog.show()
        }, false)
    }
}
