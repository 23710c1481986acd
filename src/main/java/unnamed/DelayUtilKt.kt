/*
 * Suspends a coroutine for the given milliseconds by handing its continuation to a Delay
 * implementation. That Delay comes from the context's interceptor, or from defaultDelay when the
 * interceptor is not one.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun delay(time: Long) {
    if (time <= 0) return // don't delay
    return suspendCancellableCoroutine sc@{ cont: CancellableContinuation<Unit> ->
        if (time < Long.MAX_VALUE) {
            getDelayInterceptor(cont.context).scheduleResumeAfterDelay(time, cont)
        }
    }
}

/**
 * Uses the context's dispatcher when it implements Delay; otherwise uses defaultDelay().
 */
internal fun getDelayInterceptor(context: CoroutineContext) =
    context[ContinuationInterceptor] as? Delay ?: defaultDelay()
