/*
 * Checks a flow context and applies flowOn.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

internal object FlowUtils {
    @PublishedApi
    internal fun checkFlowContext(context: CoroutineContext) {
        // Any Job in the context throws IllegalArgumentException.
        require(context[Job] == null) {
            "Flow context cannot contain job in it. Had $context"
        }
    }

    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> {
        checkFlowContext(context)
        // An empty context returns the same flow, a fusible flow merges the context into itself,
        // and any other flow is wrapped.
        return when {
            context == EmptyCoroutineContext -> flow
            flow is FusibleFlow<T> -> flow.fuse(context)
            else -> FusedChannelFlow(flow, context)
        }
    }
}
