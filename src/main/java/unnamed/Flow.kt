package unnamed

/**
 * Values reach the collector, which may accept any supertype of T.
 */
interface Flow<T> {
    suspend fun collect(collector: FlowCollector<in T>)
}
