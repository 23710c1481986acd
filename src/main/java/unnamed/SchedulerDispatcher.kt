/*
 * Dispatches coroutine blocks to a CoroutineScheduler that is created once from the constructor's
 * pool sizes, idle keep-alive and name. The secondary constructor fills these from CORE_POOL_SIZE,
 * MAX_POOL_SIZE and IDLE_WORKER_KEEP_ALIVE_NS. Each dispatch path catches
 * RejectedExecutionException and hands the block to DefaultExecutor instead, so work the scheduler
 * refuses still runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext

internal open class SchedulerDispatcher(
    private val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val idleWorkerKeepAliveNs: Long,
    private val schedulerName: String
) : CoroutineDispatcher() {
    constructor(
        corePoolSize: Int = CORE_POOL_SIZE,
        maxPoolSize: Int = MAX_POOL_SIZE,
        schedulerName: String = "DefaultDispatcher"
    ) : this(corePoolSize = corePoolSize, maxPoolSize = maxPoolSize, schedulerName = schedulerName, idleWorkerKeepAliveNs = IDLE_WORKER_KEEP_ALIVE_NS)

    private var coroutineScheduler = createScheduler()

    fun createScheduler() = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    // A rejected task is handed to the default executor instead.
    fun dispatchWithContext(block: Runnable, context: TaskContext, fair: Boolean) {
        try {
            coroutineScheduler.dispatch(block, context, fair)
        } catch (e: RejectedExecutionException) {
            // The same scheduler wraps the block with its TaskContext before the fallback queue
            // takes it.
            DefaultExecutor.enqueue(coroutineScheduler.createTask(block, context))
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable): Unit = try {
        coroutineScheduler.dispatch(block)
    } catch (e: RejectedExecutionException) {
        DefaultExecutor.dispatch(context, block)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable): Unit = try {
        // fair = true is the only difference from dispatch.
        coroutineScheduler.dispatch(block, fair = true)
    } catch (e: RejectedExecutionException) {
        DefaultExecutor.dispatchYield(context, block)
    }
}
