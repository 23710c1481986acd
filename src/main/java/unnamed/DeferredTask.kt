/*
 * Exposes an AbstractTask as a Deferred whose await suspends through awaitInternal.
 */
package unnamed

internal open class DeferredTask(
    context: TypeKey,
    active: Boolean
) : AbstractTask(context, active), Deferred<Any?> {
    override suspend fun await(): Any? = awaitInternal()
}
