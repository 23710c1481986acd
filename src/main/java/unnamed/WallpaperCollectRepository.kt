/*
 * Fetches one page of the user's liked wallpapers of a given type and posts it to the caller's
 * LiveData. The request block picks the endpoint and yields the page data, which the second lambda
 * receives.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.base.bean.wallpaper.BaseWallpaperBean
import com.solterix.charginganimation.base.param.RequestParam
import kotlinx.coroutines.CoroutineScope

/**
 * The wallpapers the user liked, one wallpaper type (1 static, 2 video, 3 panorama) a page.
 */
class WallpaperCollectRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorInfo>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun loadCollectList(type: Int, page: Int, collectListData: MutableLiveData<BaseWallpaperBean<*>>) {
        request({
            val param = RequestParam.requestWallpaperCollectParam(type, page)
            val api = ApiClient.getApiService()
            // Types 2 and 3 each have their own endpoint. Type 1 and any other value fall to the
            // static list.
            when (type) {
                2 -> api.getLikedVideoWallpapers(param, ApiHeaders.headers()).apiResult().data
                3 -> api.getLikedPanoramaWallpapers(param, ApiHeaders.headers()).apiResult().data
                else -> api.getLikedWallpapers(param, ApiHeaders.headers()).apiResult().data
            }
        }, {
            collectListData.postValue(it)
        })
    }
}
