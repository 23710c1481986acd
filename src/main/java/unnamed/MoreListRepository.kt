/*
 * Requests one page of animations through BaseRepository.request and posts the data to the
 * caller's LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.base.bean.animation.AnimationBean
import com.solterix.charginganimation.base.param.RequestParam
import kotlinx.coroutines.CoroutineScope

/** The paged list of all animations (/cdx/animation/list). */
class MoreListRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorInfo>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /** size is the caller's page size; the request carries only the page number. */
    fun getAnimationList(page: Int, size: Int, animationListData: MutableLiveData<AnimationBean>) {
        // The first lambda makes the call and unwraps it with apiResult; the second receives its
        // data.
        request({
            ApiClient.getApiService().getAnimations(
                RequestParam.requestWithPageNumParam(page), ApiHeaders.headers()
            ).apiResult().data
        }, {
            // postValue can be called from any thread; if several posts come before the main
            // thread runs, observers see only the last.
            animationListData.postValue(it)
        })
    }
}
