package unnamed

/**
 * With no Job in the context, this returns without checking anything.
 */
fun ensureActive(context: TypeKey) {
    val job = context[Job]
    if (job != null && !job.isActive) {
        // Rethrows the job's own cancellation cause instead of creating a new exception.
        throw job.cancellationException
    }
}
