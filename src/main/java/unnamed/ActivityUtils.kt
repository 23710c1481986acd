/*
 * Extension helpers for screens: coloring the status and navigation bars through ImmersionBar,
 * copying text to the clipboard with a success toast, opening a URL in another app, and sharing an
 * image or text through the system chooser. The functions share no state, and each one stands
 * alone.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorRes
import com.solterix.charginganimation.R
import com.gyf.immersionbar.ImmersionBar

/**
 * 设置状态栏颜色和导航栏颜色
 *
 */
fun Activity.applyStatusBar(
    @ColorRes statusBarColor: Int = R.color.base_fullscreen_status_bar,
    @ColorRes navigationBarColor: Int = R.color.base_fullscreen_status_bar
) {
    ImmersionBar.with(this)
        .statusBarColor(statusBarColor)
        .navigationBarColor(navigationBarColor)
        .init()
}

/**
 * 复制到剪切板
 */
fun Context.copyStr(str: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("text", str)
    clipboard.setPrimaryClip(clip)
    ToastUtils.show(getString(R.string.user_copy_success))
}

/**
 * 以其他浏览器打开
 */
fun Context.openExternalBrowser(url: String) {
    // Any exception thrown while parsing or starting the activity is swallowed, including the case
    // where no app can handle the URL, so on failure the call does nothing.
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    } catch (e: Exception) {
    }
}

/**
 * 分享图片
 */
fun Context.shareImg(uri: Uri) {
    ShareHelper.shareImage(this, uri, getString(R.string.share_to))
}

/**
 * 分享文本
 */
fun Context.shareStr(context: Context, url: String, title: String, subTitle: String = "") {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    // The shared text puts title, url and subTitle on separate lines. With the default empty
    // subTitle, title "A" and url "u" give "A\nu\n".
    intent.putExtra(Intent.EXTRA_TEXT, "$title\n$url\n$subTitle")
    intent.type = "text/plain"
    // The chooser title is read from the context argument, while startActivity runs on the
    // receiver.
    startActivity(Intent.createChooser(intent, context.getString(R.string.share_to)))
}
