/*
 * Gathers the native-ad pools and their renderers in one place. The renderer accessors return
 * NativeAdLoader's shared Facebook and AdMob loaders, which may be null, and the extension
 * functions pick the compact or full binder for each network.
 */
package unnamed

import android.view.View
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd

/** The native-ad pools (NativeAdLoader) and the views that draw their ads (NativeAdViews.kt). */
object AdProvider {
    fun getInstance() = NativeAdLoader.getInstance()

    val renderers = NativeAdRenderers
}

object NativeAdRenderers {
    fun facebookNativeRenderer(): FacebookNativeAdLoader? = NativeAdLoader.getInstance().ensureSharedFacebookHelper()

    fun adMobNativeRenderer(): AdMobNativeAdLoader? = NativeAdLoader.getInstance().ensureSharedAdMobHelper()
}

fun FacebookNativeAdLoader.renderSmall(view: View, ad: NativeAd) = bindAdViewCompact(view, ad)

fun FacebookNativeAdLoader.renderBig(view: View, ad: NativeAd) = bindAdViewLayout(view, ad)

/** The small layouts lack some assets, so they take the binder that skips missing views. */
fun AdMobNativeAdLoader.renderSmall(view: View, ad: UnifiedNativeAd) = renderAdSafe(view, ad)

/**
 * Big layouts go through renderAd, which needs every asset view it binds to be present.
 */
fun AdMobNativeAdLoader.renderBig(view: View, ad: UnifiedNativeAd) = renderAd(view, ad)
