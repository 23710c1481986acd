package unnamed

// Flow that runs the given block against each collector
class BlockFlow<T>(
    private val block: suspend ValueCollector<T>.() -> Unit
) : BaseFlow<T>() {
    override suspend fun collectSafely(collector: ValueCollector<T>) {
        collector.block()
    }
}
