package unnamed

/** Removing a stored value of MainPrefs by its key (e.g. SP_CURRENT_ANIM when animations are forbidden). */
object SpCache {
    fun remove(key: String) = MainPrefs.instance.remove(key)
}
