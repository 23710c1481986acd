/*
 * Sends like, unlike and download-count requests for a single wallpaper. Only the like toggle
 * reports back: it posts the requested state once the call passes apiResult.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.base.param.RequestParam
import kotlinx.coroutines.CoroutineScope

/**
 * Like/unlike of one wallpaper and the download report, for the preview toolbar.
 */
class WallpaperPreviewRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorInfo>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * Likes the wallpaper when [collect], else unlikes it; the new state is posted once the server
     * accepted it.
     */
    fun collectWallpaper(collect: Boolean, wallpaperId: String, type: Int, collectData: MutableLiveData<Boolean>) {
        request({
            val api = ApiClient.getApiService()
            // The if is an expression, so apiResult checks whichever of the two responses was
            // sent.
            if (collect) {
                api.likeWallpaper(RequestParam.requestCollectWallpaper(wallpaperId, type), ApiHeaders.headers())
            } else {
                api.unlikeWallpaper(RequestParam.requestCancelCollectWallpaper(wallpaperId, type), ApiHeaders.headers())
            }.apiResult()
        }, {
            // Posts the requested state, not one read from the response.
            collectData.postValue(collect)
        })
    }

    /** Counts a download of the wallpaper on the server; nothing is shown either way. */
    fun recordDownload(wallpaperId: String, type: Int) {
        request({
            // The download report reuses the like request's parameters, the id and the type.
            ApiClient.getApiService()
                .reportWallpaperDownload(RequestParam.requestCollectWallpaper(wallpaperId, type), ApiHeaders.headers())
                .apiResult()
        }, {}, {}, false)
    }
}
