/*
 * After each page load, pushes the mute flag, battery level and preview flag into the page's
 * JavaScript, then calls an optional callback.
 */
package unnamed

import android.webkit.WebView
import com.just.agentweb.WebViewClient

class PreviewWebViewClient(
    private val batteryLevel: Int,
    private val isSound: String,
    private val isPreView: String,
    private val onFinished: (() -> Unit)? = null
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // post queues the scripts on the view's thread, so they run after this method returns and
        // after onFinished has been called.
        view?.post {
            view.evaluateJavascript("javascript:setMuted('$isSound')", {})
            view.evaluateJavascript(
                "javascript:updateBattery('$batteryLevel', '$isPreView')",
                {})
        }
        onFinished?.invoke()
        super.onPageFinished(view, url)
    }
}
