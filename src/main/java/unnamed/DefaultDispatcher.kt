/*
 * Default coroutine dispatcher that cannot be closed.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

internal object DefaultDispatcher : SchedulerDispatcher() {
    /**
     * Shares this scheduler, with parallelism capped by a system property that defaults to the
     * larger of 64 and the processor count.
     */
    val io: CoroutineDispatcher = LimitedDispatcher(
        this,
        systemProp("kotlinx.coroutines.io.parallelism", 64.coerceAtLeast(availableProcessors())),
        "Dispatchers.IO",
        1
    )

    override fun close(): Unit = throw UnsupportedOperationException("Dispatchers.Default cannot be closed")

    override fun toString(): String = "Dispatchers.Default"
}
