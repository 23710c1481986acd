/*
 * Decides whether the device runs a maker-customised Android build. It first probes a fixed list
 * of system properties through reflection on the hidden SystemProperties class. If none is set, it
 * compares Build.MANUFACTURER with a fixed list of maker names. One property with a non-empty
 * value is enough, while the manufacturer must match a name exactly after lowercasing.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build

/**
 * Tells a maker-skinned Android (MIUI, EMUI/Magic UI, ColorOS, Funtouch/OriginOS, Flyme, ...) from
 * a stock one: the makers' own system properties, else Build.MANUFACTURER. On these ROMs the
 * battery whitelist has to be granted by hand, so the permission screen shows its switch.
 */
object RomUtils {
    private val romProperties = arrayOf(
        "ro.miui.ui.version.name",
        "ro.build.version.emui",
        "ro.build.version.magic",
        "ro.build.version.opporom",
        "ro.vivo.os.version",
        "ro.flyme.version.id",
        "ro.build.version.oneui"
    )
    private val romMakers = arrayOf(
        "xiaomi", "redmi", "huawei", "honor", "oppo", "realme", "oneplus", "vivo", "iqoo", "meizu",
        "samsung", "lenovo", "zte", "nubia", "smartisan", "letv", "asus", "sony", "lg", "coolpad"
    )

    fun isCustomRom(): Boolean {
        if (romProperties.any { getSystemProperty(it).isNotEmpty() }) return true
        // A null manufacturer counts as not custom.
        val maker = Build.MANUFACTURER?.lowercase() ?: return false
        return romMakers.any { maker == it }
    }

    @SuppressLint("PrivateApi")
    private fun getSystemProperty(key: String): String = try {
        // Any reflection failure, or a result that is not a String, gives an empty string, which
        // isCustomRom reads as the property being absent.
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, key) as? String ?: ""
    } catch (e: Exception) {
        ""
    }
}
