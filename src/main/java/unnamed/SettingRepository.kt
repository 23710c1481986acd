/*
 * A repository for the settings screen. It hands animation unlocking to an AnimSettingRepository
 * built on the same scope and error LiveData. It loads the banner for its fixed position through
 * the base class's loadBanner.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.base.bean.banner.BannerAdBean
import kotlinx.coroutines.CoroutineScope

/**
 * Unlocking an animation (AnimSettingRepository's request) and the user tab's house banner.
 */
class SettingRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorInfo>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * This shares coroutineScope and errorLiveData, so its failures reach the same error LiveData
     * as this repository's.
     */
    private val unlockRepository = AnimSettingRepository(coroutineScope, errorLiveData)

    /** type 1 spends coupons, 2 is the reward for a watched ad; posts the coupons left. */
    fun unlockAnim(animationId: String, type: Int, couponData: MutableLiveData<Int>) {
        unlockRepository.unLockAnimation(animationId, type, couponData)
    }

    /** A failure goes to bannerFail and shows no toast. */
    fun loadBannerAd(bannerData: MutableLiveData<BannerAdBean>, bannerFail: MutableLiveData<ErrorInfo>) {
        loadBanner(BANNER_POSITION, bannerData, bannerFail)
    }

    companion object {
        /** Banner position of the user (settings) tab in /cdx/ad/list. */
        const val BANNER_POSITION = "setting"
    }
}
