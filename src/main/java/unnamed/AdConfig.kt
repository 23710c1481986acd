/*
 * Holds the ad settings: which banner source indices are enabled, and the ad unit ids, each of
 * which AdIdPicker picks between a release value and a network test value by build type.
 */
package unnamed

import com.solterix.charginganimation.BuildConfig

/** Which banner sources AdManager rotates through: 0 = AdMob (FirstAdLoader), 1 = Audience Network (SecondAdLoader). */
object AdConfig {
    /**
     * Only indices 0 and 1 are enabled; any other index, such as 2, returns false.
     */
    fun isEnabled(adid: Int) = adid == 0 || adid == 1
}

/** The app's ad unit ids (placeholders of the publisher's ids). */
object AdUnitConfig {
    fun interstitialAdUnitId() = AdIdPicker.pick("ADMOB_INTERSTITIAL_ID", "ca-app-pub-3940256099942544/1033173712")
    fun bannerAdUnitId() = AdIdPicker.pick("ADMOB_BANNER_ID", "ca-app-pub-3940256099942544/6300978111")
    fun rewardedAdUnitId() = AdIdPicker.pick("ADMOB_REWARDED_ID", "ca-app-pub-3940256099942544/5224354917")
    fun facebookBannerId() = AdIdPicker.pick("FB_PLACEMENT_ID_4", "IMG_16_9_LINK#TEST_PLACEMENT_ID_5")
}

/** AdMob native ad units of the two native-ad pools. */
class AdMobIdConfig private constructor() {
    val videoIdA = AdIdPicker.pick("ADMOB_NATIVE_ID_1", "ca-app-pub-3940256099942544/2247696110")
    val videoIdB = AdIdPicker.pick("ADMOB_NATIVE_ID_2", "ca-app-pub-3940256099942544/1044960115")

    companion object {
        val instance by lazy { AdMobIdConfig() }
    }
}

/** A debug build asks for the networks' test ads, a release build for the real ids. */
object AdIdPicker {
    /**
     * BuildConfig.DEBUG is a compile-time constant, so a given build always returns the same one
     * of the two arguments.
     */
    fun pick(id: String, testId: String) = if (BuildConfig.DEBUG) testId else id
}
