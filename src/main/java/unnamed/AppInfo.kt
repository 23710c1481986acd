/*
 * Reads the app's own version from the package manager; PackageInfoCompat returns the long version
 * code on every API level.
 */
package unnamed

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The installed app's version, as the package manager reports it. */
object AppInfo {
    fun versionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    fun versionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
