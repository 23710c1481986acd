/*
 * Sends every toast variant to ToastUtils.show, which always shows a short toast with the
 * application context on the main thread.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.gl.baselibrary.base.application.BaseApplication

/**
 * Short toasts with the application context; a call from another thread is posted to the main one.
 */
object ToastUtils {
    fun show(msg: CharSequence) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getBaseInstance(), msg, Toast.LENGTH_SHORT).show()
        } else {
            // From another thread, the call re-enters show on the main looper, where the first
            // branch then runs.
            Handler(Looper.getMainLooper()).post { show(msg) }
        }
    }

    fun showToast(msg: String) = show(msg)
}

fun Context.toast(msg: String) = ToastUtils.show(msg)

fun String.toast() = ToastUtils.show(this)

fun String.show() = ToastUtils.show(this)

fun String.showToast() = ToastUtils.show(this)

fun String.shortToast() = ToastUtils.show(this)
