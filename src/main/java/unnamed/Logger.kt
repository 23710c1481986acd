/*
 * Sends debug messages to logcat under one tag, gated by BaseApplication.isDebuggable; the
 * top-level functions are shorthands for log.
 */
package unnamed

import android.util.Log
import com.gl.baselibrary.base.application.BaseApplication

/**
 * Debug logging: written to logcat only in a debuggable build.
 */
object Logger {
    private const val TAG = "ChargingAnimation"

    fun log(msg: String) {
        if (BaseApplication.isDebuggable()) Log.d(TAG, msg)
    }

    fun info(msg: String) {
        if (BaseApplication.isDebuggable()) Log.i(TAG, msg)
    }
}

fun String.log() = Logger.log(this)

@JvmName("logMessage")
fun log(msg: String) = Logger.log(msg)

fun logJson(msg: String) = Logger.log(msg)

fun logd(msg: String) = Logger.log(msg)

/**
 * Serialises any value with GsonHelper; it writes no log.
 */
fun Any?.toJson(): String = GsonHelper.toJson(this)
