/*
 * Lets a flow accept a context, capacity and overflow policy through its operator base class,
 * while collecting simply hands every element of the wrapped flow to the collector.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FusedChannelFlow<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBuffer: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, T>(flow,  context, capacity, onBuffer) {
    /**
     * Builds a fresh instance over the same source flow with the new settings, leaving this one
     * unchanged.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBuffer: BufferOverflow): ChannelFlow<T> {
        return FusedChannelFlow(flow,  context, capacity, onBuffer)
    }

    override suspend fun flowCollect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }
}
