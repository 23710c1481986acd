/*
 * Fetches the charging-animation tab's data through BaseRepository.request and posts each result
 * to the LiveData the caller passes. Failures go to the shared error LiveData, except for the
 * banner, which reports to its own.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.base.bean.animation.AnimationBean
import com.solterix.charginganimation.base.bean.animation.AnimationCategoryBean
import com.solterix.charginganimation.base.bean.banner.BannerAdBean
import com.solterix.charginganimation.base.param.RequestParam
import kotlinx.coroutines.CoroutineScope

/**
 * Requests of the charging-animation tab: the category tabs, the "guess you like" list and the
 * house banner.
 */
class AnimRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorInfo>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun getGuessLikeCategory(categoryData: MutableLiveData<AnimationCategoryBean>) {
        // apiResult() unwraps the reply before its data is posted; a reply with a failing code
        // ends in request's error handling instead of the post.
        request({
            ApiClient.getApiService().getAnimationCategories(ApiHeaders.headers()).apiResult().data
        }, {
            categoryData.postValue(it)
        })
    }

    /** The first page of the "may like" list. */
    fun getGuessLikeAnimList(animationListData: MutableLiveData<AnimationBean>) {
        request({
            ApiClient.getApiService().getMayLikeAnimations(
                RequestParam.requestWithPageNumParam(1), ApiHeaders.headers()
            ).apiResult().data
        }, {
            // postValue hands the value to the main thread, where observers see only the latest
            // value if several arrive close together.
            animationListData.postValue(it)
        })
    }

    /** The tab's house banner; a failure goes to bannerFail and shows no toast. */
    fun getBannerAd(bannerData: MutableLiveData<BannerAdBean>, bannerFail: MutableLiveData<AdFailInfo>) {
        loadBanner(BANNER_POSITION, bannerData, bannerFail)
    }

    companion object {
        /** Banner position of the charging-animation tab in /cdx/ad/list. */
        const val BANNER_POSITION = "animation"
    }
}
