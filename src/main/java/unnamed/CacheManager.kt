package unnamed

import android.os.Handler
import android.os.Looper

object CacheManager {
    /**
     * Only the most recently set callback is kept.
     */
    private  var callback: (() -> Unit)? = null

    fun invokeCallback() {
        // Does nothing when no callback has been set.
        callback?.invoke()
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    /** The live wallpapers' queue: their draws and player restarts run on the main thread, later. */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** CacheManager.async.asyncLate { } */
    val async: CacheManager
        get() = this

    /** Runs [block] on the main thread after the work already queued (e.g. after a surface is set up). */
    fun asyncLate(block: () -> Unit) {
        handler.post(block)
    }

    fun execute(block: () -> Unit) = asyncLate(block)

    /** Drops the queued work, which was made for the wallpaper being replaced. */
    fun reset() {
        handler.removeCallbacksAndMessages(null)
    }

    fun clearCache() = reset()

    fun hiddenCenter() = reset()
}

/** WallpaperStore tells of a newly applied wallpaper through the CacheManager callback. */
typealias WallpaperEvents = CacheManager
