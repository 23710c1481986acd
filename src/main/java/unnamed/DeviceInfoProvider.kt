/*
 * Fills an AndroidAdsParam with a stable device id, the brand, model, SDK level, app version name
 * and default locale tag.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.gl.baselibrary.utils.encryp.AndroidAdsParam
import java.util.Locale
import java.util.UUID

object DeviceInfoProvider {

    fun getDeviceParam(context: Context): AndroidAdsParam = AndroidAdsParam(
        deviceId = deviceId(context),
        brand = Build.BRAND,
        model = Build.MODEL,
        osVersion = Build.VERSION.SDK_INT,
        appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName,
        language = Locale.getDefault().toLanguageTag()
    )

    /**
     * ANDROID_ID, or where the system gives none, an id made once and kept in this app's
     * preferences, so the same device always signs in to the same account.
     */
    @SuppressLint("HardwareIds")
    private fun deviceId(context: Context): String {
        // An empty ANDROID_ID is treated like a missing one and falls through to the stored id.
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotEmpty() }?.let { return it }
        val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        // The UUID is made and saved only when no id is stored yet; apply writes in the
        // background, so the new id is returned before it reaches disk.
        return prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).apply()
        }
    }
}
