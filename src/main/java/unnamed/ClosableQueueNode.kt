package unnamed

/**
 * Queue node that can be unlinked once the queue is closed.
 */
abstract class ClosableQueueNode<E> : Item(), ReceiveTarget<E> {
    // Every offer to this node reports the same shared symbol
    override fun getOfferResult(): TextValue = ChannelSymbols.OFFER_SUCCESS

    abstract fun unlinkFrom(closed: ClosedNode<*>)

    /**
     * Returning null means no handler runs for an element that was never delivered.
     */
    open fun getOnUndeliveredHandler(element: E): Function1<Throwable, Unit>? {
        return null
    }
}
