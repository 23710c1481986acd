/*
 * When invoked, ignores the passed cause and calls the continuation's onParentCancelled with the
 * cause it derives from the job.
 */
package unnamed

class ContinuationCancelNode(
    job: CoroutineJob,
    @JvmField val continuation: CancellableResumption<*>
) : JobBoundNode<CoroutineJob>(job) {
    override fun invoke(cause: Throwable?) = handleCompletion(cause)

    override fun handleCompletion(cause: Throwable?) =
        continuation.onParentCancelled(continuation.getCancellationCause(job))
}
