/*
 * Contract for a suspendable, cancellable operation yielding an AwaitResult.
 */
package unnamed

import java.util.concurrent.CancellationException

interface Awaitable<out E> {
    suspend fun await():AwaitResult<E>
    fun isActive():Boolean
    fun cancel(errorCancel: CancellationException)
}
