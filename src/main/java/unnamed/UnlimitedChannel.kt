package unnamed

internal open class UnlimitedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * All four checks report true at all times, so the buffer reads as empty and full at once.
     */
    final override fun isBufferEmpty(): Boolean = true

    final override fun isBufferFull(): Boolean = true

    final override fun isFullImpl(): Boolean = true

    final override fun isEmptyImpl(): Boolean = true

}
