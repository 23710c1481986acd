/*
 * Loads catalogue pages by wallpaper type into the caller's LiveData. It also starts the banner
 * load for this screen's position through BaseRepository.loadBanner.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.base.bean.banner.BannerAdBean
import com.solterix.charginganimation.base.bean.wallpaper.BaseWallpaperBean
import com.solterix.charginganimation.base.param.RequestParam
import kotlinx.coroutines.CoroutineScope

/**
 * The wallpaper catalogue pages: type 1 static (popular), 2 video (live), 3 panorama; and the
 * carousel shown over the panorama page.
 */
class WallpaperListRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorInfo>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun loadWallpaperList(type: Int, page: Int, wallpaperListData: MutableLiveData<BaseWallpaperBean<*>>) {
        request({
            // Only the page number is sent. The type chooses the endpoint instead, and 1 and
            // unknown values go to the popular list.
            val param = RequestParam.requestWithPageNumParam(page)
            val api = ApiClient.getApiService()
            when (type) {
                2 -> api.getLiveWallpapers(param, ApiHeaders.headers()).apiResult().data
                3 -> api.getPanoramaWallpapers(param, ApiHeaders.headers()).apiResult().data
                else -> api.getPopularWallpapers(param, ApiHeaders.headers()).apiResult().data
            }
        }, {
            // postValue may coalesce: if two pages arrive before the main thread runs, observers
            // see only the last.
            wallpaperListData.postValue(it)
        })
    }

    fun loadBannerAd(bannerAdData: MutableLiveData<BannerAdBean>, bannerAdFail: MutableLiveData<BannerAdFail>) {
        loadBanner(BANNER_POSITION, bannerAdData, bannerAdFail)
    }

    companion object {
        /**
         * Position key handed to loadBanner for this screen.
         */
        const val BANNER_POSITION = "wallpaper"
    }
}
