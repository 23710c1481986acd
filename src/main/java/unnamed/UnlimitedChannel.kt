package unnamed

internal open class UnlimitedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * The empty checks report true and the full checks report false at all times, so the buffer never fills.
     */
    final override fun isBufferEmpty(): Boolean = true

    final override fun isBufferFull(): Boolean = false

    final override fun isFullImpl(): Boolean = false

    final override fun isEmptyImpl(): Boolean = true

}
