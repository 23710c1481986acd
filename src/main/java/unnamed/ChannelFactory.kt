/*
 * Picks a concrete channel class from the capacity constant and overflow policy.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

@Suppress("FunctionName")
internal fun <E> Channel(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): Channel<E> =
    when (capacity) {
        // A non-suspending overflow policy cannot apply without a slot, so rendezvous becomes a
        // one-slot ArrayChannel.
        Channel.RENDEZVOUS -> when (onBufferOverflow) {
            BufferOverflow.SUSPEND -> RendezvousChannel(onUndeliveredElement)
            else -> ArrayChannel(1, onBufferOverflow, onUndeliveredElement) // support buffer overflow with buffered channel
        }
        Channel.CONFLATED -> {
            // Any other policy throws IllegalArgumentException here.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedChannel(onUndeliveredElement)
        }
        Channel.UNLIMITED -> UnlimitedChannel(onUndeliveredElement) // ignores onBufferOverflow
        // BUFFERED gets the default capacity when suspending, but only one slot when it drops on
        // overflow.
        Channel.BUFFERED -> ArrayChannel(
            if (onBufferOverflow == BufferOverflow.SUSPEND) CHANNEL_DEFAULT_CAPACITY else 1,
            onBufferOverflow, onUndeliveredElement
        )
        else -> {
            // For example, capacity 1 with DROP_OLDEST goes to ConflatedChannel rather than a
            // one-slot ArrayChannel.
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                ConflatedChannel(onUndeliveredElement)
            else
                ArrayChannel(capacity, onBufferOverflow, onUndeliveredElement)
        }
    }
