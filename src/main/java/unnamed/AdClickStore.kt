/*
 * Stores ad click counts and per-source times in a private SharedPreferences file, opened lazily
 * through the application on first use; count keys are prefixed count_ and time keys time_.
 */
package unnamed

import android.content.Context
import com.solterix.charginganimation.app.App

/** Per-ad click counts and per-network times of the native-ad click tracking (NativeAdLoader.trackAdOpen). */
class AdClickStore private constructor() {
    companion object {
        val instance: AdClickStore by lazy { AdClickStore() }
    }

    private val prefs by lazy { App.instance.getSharedPreferences("ad_click_store", Context.MODE_PRIVATE) }

    fun getCount(adName: String, default: Int) = prefs.getInt("count_$adName", default)

    fun setCount(adName: String, count: Int) = prefs.edit().putInt("count_$adName", count).apply()

    fun setTime(adSource: String, time: Long) = prefs.edit().putLong("time_$adSource", time).apply()
}
