/*
 * Wraps a FlowCollector so that each emit calls withContextUndispatched with the stored context,
 * the thread-element count computed once at construction, and a block that forwards the value to
 * the wrapped collector.
 */
package unnamed

/**
 * 在 `collector.emit` 方法处直接执行 [collectBlock]
 */
internal class UndispatchedCollector<T>(
    collector: FlowCollector<T>,
    private val context: TypeKey
) : FlowCollector<T> {
    private val threadContext = context.countThreadElements()
    private val collectBlock:suspend (T)->Unit = { value -> collector.emit(value) }
    override suspend fun emit(value: T) = withContextUndispatched(context, value,
            threadContext, collectBlock)
}
