/*
 * Forwards server-supplied animation settings to PrefStore; instance returns the object itself, so
 * callers can use instance-style access.
 */
package unnamed

/** Animation-wide settings that come from the server, kept in PrefStore. */
object AnimationManager {
    val instance: AnimationManager get() = this

    /** How many previews pass between two interstitials (from the device sign-in reply). */
    fun setOpenAnimationNumThreshold(threshold: Int) = PrefStore.setOpenAnimationNumThreshold(threshold)

    /**
     * The global animation config of GET /cdx/animation/config (SP_GLOBAL_CONFIG): how long the
     * small digits of the Lottie charging number run.
     */
    fun setGlobalConfig(decimalDuration: Int) = PrefStore.setGlobalConfig(decimalDuration)
}
