package unnamed

/**
 * List head node that can never be removed.
 */
open class SentinelNode(
) : Item() {
    /**
     * Any attempt to remove the head throws, instead of returning false.
     */
    final override fun remove(): Boolean = error("head cannot be removed")
    override fun canRemove() = false
}
