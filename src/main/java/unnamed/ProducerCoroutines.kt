/*
 * Starts a coroutine that sends into a new channel and returns that coroutine as the receive side
 * for consumers.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ProducerCoroutines {

    @JvmStatic
    fun <E> produce(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        onCompletion: ((Throwable?) -> Unit)? = null,
        block: suspend ProducerScope<E>.() -> Unit
    ): ReceiveChannel<E> {
        // The defaults, capacity 0 with SUSPEND, give a rendezvous channel in which each send
        // waits for a receiver.
        val newChannel = Channel<E>(capacity, onBufferOverflow)
        // The context merges the scope's context with the one passed in.
        val coroutine = ProducerCoroutine(scope.newCoroutineContext(context), newChannel)
        onCompletion?.let { coroutine.invokeOnCompletion(it) }
        // The coroutine acts both as the receiver of block and as its completion.
        coroutine.start(start, coroutine, block)
        return coroutine
    }
}
