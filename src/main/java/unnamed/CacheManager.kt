package unnamed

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
}
