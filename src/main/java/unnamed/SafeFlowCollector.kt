package unnamed

// Forwards every emitted value to the wrapped sink.
internal class SafeFlowCollector<T>(
    @JvmField val collector: ValueSink<T>,
) : ValueCollector<T> {
    /**
     * Suspends until the wrapped sink accepts the value.
     */
    override suspend fun emit(value: T) {
        collector.send(value)
    }
}
