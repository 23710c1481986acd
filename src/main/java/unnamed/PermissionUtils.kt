/*
 * Checks and asks for the app's permissions through the Android APIs and the XXPermissions
 * library. The check methods answer at once. The request methods either run one XXPermissions
 * request that reports to the two callbacks, or open a system settings screen that reports
 * nothing. Every runtime request goes through the private request, and every settings screen goes
 * through start, so both work from any Context. The battery methods take no context and use
 * App.instance instead.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.solterix.charginganimation.app.App

/**
 * The app's checks and requests of the permissions its features need: the overlay for the charging
 * animation, notifications, the battery-optimisation whitelist, the camera for scanning.
 */
object PermissionUtils {
    /**
     * Returns the object itself, so calls through instance and direct calls reach the same object.
     */
    val instance: PermissionUtils get() = this

    /**
     * Below API 23 the overlay permission is granted at install, so the answer there is always
     * true without asking Settings.
     */
    fun hasOverlayPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /**
     * Gives the same answer as hasOverlayPermission under a second name.
     */
    fun isFloatWindowGranted(context: Context): Boolean = hasOverlayPermission(context)

    /** Opens the overlay settings page; the result is reported when the user comes back. */
    fun requestFloatWindow(context: Context, onGranted: () -> Unit, onDenied: () -> Unit) {
        request(context, Manifest.permission.SYSTEM_ALERT_WINDOW, onGranted, onDenied)
    }

    fun isNoticeEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Asks for POST_NOTIFICATIONS where it is a runtime permission and not yet granted; otherwise
     * notifications are switched on in the app's notification settings, which report nothing back.
     */
    fun requestNotice(context: Context, onGranted: () -> Unit, onDenied: () -> Unit) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that, or
        // once it is granted, only the settings screen can switch notifications back on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !XXPermissions.isGranted(context, Manifest.permission.POST_NOTIFICATIONS)
        ) {
            request(context, Manifest.permission.POST_NOTIFICATIONS, {
                // The grant is checked again against areNotificationsEnabled, so onGranted runs
                // only when notifications are actually on.
                if (isNoticeEnabled(context)) onGranted() else onDenied()
            }, onDenied)
        } else {
            // From API 26 the app's own notification page can be opened directly. Older versions
            // fall back to the app details page.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
            }
            start(context, intent)
        }
    }

    /** Whether the app is exempt from battery optimisation (the "whitelist"). */
    fun isIgnoringBatteryOptimizations(): Boolean {
        // Below API 23 there is no battery optimisation to be exempt from, so the app counts as
        // exempt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        val context = App.instance
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return power.isIgnoringBatteryOptimizations(context.packageName)
    }

    fun isWhiteListEnabled(): Boolean = isIgnoringBatteryOptimizations()

    /** Opens the system dialog that exempts the app from battery optimisation. */
    fun requestIgnoreBatteryOptimizations() {
        // Nothing is requested below API 23, which matches isIgnoringBatteryOptimizations
        // returning true there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val context = App.instance
        start(
            context,
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
        )
    }

    fun requestWhiteList() = requestIgnoreBatteryOptimizations()

    /** Camera, for the QR scanner. */
    fun hasPermission(activity: Activity): Boolean =
        XXPermissions.isGranted(activity, Manifest.permission.CAMERA)

    fun requestPermission(activity: Activity, onGranted: () -> Unit, onDenied: () -> Unit) {
        request(activity, Manifest.permission.CAMERA, onGranted, onDenied)
    }

    private fun request(context: Context, permission: String, onGranted: () -> Unit, onDenied: () -> Unit) {
        XXPermissions.with(context).permission(permission).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                // Only a full grant counts. When all is false, neither callback runs.
                if (all) onGranted()
            }

            // A plain denial and a "never ask again" denial (never true) both go to onDenied, so
            // the caller cannot tell them apart.
            override fun onDenied(permissions: List<String>, never: Boolean) {
                onDenied()
            }
        })
    }

    private fun start(context: Context, intent: Intent) {
        // Starting an activity from a context that is not an Activity (the battery methods pass
        // App.instance) needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
