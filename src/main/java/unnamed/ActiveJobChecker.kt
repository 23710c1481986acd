/*
 * Throws the job's cancellation exception when the given context holds a job that is no longer
 * active.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

fun ensureActive(context: TypeKey) {
    val job = context[Job]
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}
