/*
 * Stream contract; collect feeds values to a collector of T or a supertype.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface Flow<T> {
    suspend fun collect(collector: FlowCollector<in T>)
}
