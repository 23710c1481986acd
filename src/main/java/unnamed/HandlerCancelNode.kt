/*
 * A job listener node that passes the completion cause, possibly null, straight to the stored
 * handler.
 */
package unnamed

class HandlerCancelNode(job: CoroutineJob, @JvmField val handler: Function1<Throwable?, Unit>) : JobListenerNode<CoroutineJob>(job) {
    override fun invoke(cause: Throwable?) = handleCompletion(cause)
    override fun handleCompletion(cause: Throwable?) = handler.invoke(cause)
}
