/*
 * Extension functions that show a native ad in a container layout holding both an AdMob view and a
 * Facebook view. Each inflate function makes the container visible, picks the child view for the
 * ad's adFrom network and hides the other child. It then hands the ad object to that network's
 * renderer from AdProvider. removeSmallNative hides the small slot again.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.solterix.charginganimation.R
import com.solterix.charginganimation.ad.admodel.GLNativeADModel

/**
 * Only the two exact adFrom strings below lead to rendering. Any other value leaves the container
 * visible while both child views keep their previous visibility. If AdProvider has no renderer for
 * the network, the ?. call skips rendering.
 */
fun ViewGroup.inflateSmallNative(ad: GLNativeADModel) {
    ViewUtils.visible(this)
    val admobView = findViewById<UnifiedNativeAdView>(R.id.ad_admob_small)
    val facebookView = findViewById<ConstraintLayout>(R.id.ad_facebook_small)
    when (ad.adFrom) {
        "GLADFromFaceBook" -> {
            ViewUtils.visible(facebookView)
            ViewUtils.gone(admobView)
            // The cast comes after the visibility switch, so an ad object of the wrong type
            // returns early with the Facebook view shown but empty.
            val adModel = (ad.ad as? NativeAd) ?: return
            AdProvider.renderers.facebookNativeRenderer()?.renderSmall(facebookView, adModel)
        }
        "GLADFromAdMob" -> {
            ViewUtils.visible(admobView)
            ViewUtils.gone(facebookView)
            val adModel = (ad.ad as? UnifiedNativeAd) ?: return
            AdProvider.renderers.adMobNativeRenderer()?.renderSmall(admobView, adModel)
        }
    }
}

/**
 * It hides the container and both child views, and the next inflateSmallNative shows the right
 * child again.
 */
fun ViewGroup.removeSmallNative() {
    ViewUtils.gone(this)
    val admobView = findViewById<UnifiedNativeAdView>(R.id.ad_admob_small)
    val facebookView = findViewById<ConstraintLayout>(R.id.ad_facebook_small)
    ViewUtils.gone(admobView)
    ViewUtils.gone(facebookView)
}

fun ViewGroup.inflateBigNative(ad: GLNativeADModel) {
    ViewUtils.visible(this)
    val admobView = findViewById<UnifiedNativeAdView>(R.id.ad_admob_big)
    val facebookView = findViewById<ConstraintLayout>(R.id.ad_facebook_big)
    when (ad.adFrom) {
        "GLADFromFaceBook" -> {
            ViewUtils.visible(facebookView)
            ViewUtils.gone(admobView)
            val adModel = (ad.ad as? NativeAd) ?: return
            AdProvider.renderers.facebookNativeRenderer()?.renderBig(facebookView, adModel)
        }
        "GLADFromAdMob" -> {
            ViewUtils.visible(admobView)
            ViewUtils.gone(facebookView)
            val adModel = (ad.ad as? UnifiedNativeAd) ?: return
            AdProvider.renderers.adMobNativeRenderer()?.renderBig(admobView, adModel)
        }
    }
}

/**
 * It uses the wallpaper-specific views, but both renderers draw them with their small layout,
 * renderSmall.
 */
fun ViewGroup.inflateWallpaperNative(ad: GLNativeADModel) {
    ViewUtils.visible(this)
    val admobView = findViewById<UnifiedNativeAdView>(R.id.ad_admob_wallpaper)
    val facebookView = findViewById<ConstraintLayout>(R.id.ad_facebook_wallpaper)
    when (ad.adFrom) {
        "GLADFromFaceBook" -> {
            ViewUtils.visible(facebookView)
            ViewUtils.gone(admobView)
            AdProvider.renderers.facebookNativeRenderer()?.renderSmall(facebookView, ad.ad as NativeAd)
        }
        "GLADFromAdMob" -> {
            ViewUtils.visible(admobView)
            ViewUtils.gone(facebookView)
            AdProvider.renderers.adMobNativeRenderer()?.renderSmall(admobView, ad.ad as UnifiedNativeAd)
        }
    }
}
