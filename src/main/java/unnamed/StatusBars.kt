/*
 * Other names through which screens reach applyStatusBar, ImmersionBar's transparent status bar,
 * and the clipboard, browser and share helpers. Each one passes the call on without adding logic.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorRes
import com.gyf.immersionbar.ImmersionBar

// The screens' names for applyStatusBar (ActivityUtils.kt)
fun Activity.setStatusBar() = applyStatusBar()

/**
 * The JvmName keeps this function apart on the JVM from the Activity.setStatusBar extension, which
 * compiles to the same static setStatusBar(Activity).
 */
@JvmName("setStatusBarOf")
fun setStatusBar(activity: Activity) = activity.applyStatusBar()

fun Activity.setupStatusBar() = applyStatusBar()

@JvmName("setupStatusBarOf")
fun setupStatusBar(activity: Activity) = activity.applyStatusBar()

/**
 * Only this name passes a colour on to applyStatusBar; ActivityUtils.setStatusBarColor takes none.
 */
fun Activity.setStatusBarColor(@ColorRes color: Int) = applyStatusBar(color)

fun Activity.makeImmersive() = applyStatusBar()

fun Activity.initStatusBarWithOrange() = applyStatusBar()

/**
 * The helpers of ActivityUtils.kt called through the name ActivityUtils.
 */
object ActivityUtils {
    fun setStatusBar(activity: Activity) = activity.applyStatusBar()

    fun setStatusBarColor(activity: Activity) = activity.applyStatusBar()

    /** Content drawn under a transparent status bar. */
    fun setStatusTranspant(activity: Activity) =
        ImmersionBar.with(activity).transparentStatusBar().init()

    fun copyToClipboard(context: Context, text: String) = context.copyStr(text)

    fun copyText(context: Context, text: String) = context.copyStr(text)

    fun openUrl(context: Context, url: String) = context.openExternalBrowser(url)

    fun shareText(context: Context, titleContext: Context, url: String, title: String) =
        context.shareStr(titleContext, url, title)
}
