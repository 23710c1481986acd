/*
 * Passes key removal on to MainPrefs.instance and keeps nothing itself.
 */
package unnamed

/** Removes a stored value of MainPrefs by its key (SP_CURRENT_ANIM when the charging animation is turned off). */
object SpCache {
    fun remove(key: String) = MainPrefs.instance.remove(key)
}
