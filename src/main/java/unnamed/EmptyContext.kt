/*
 * Provides a serializable coroutine context with no elements. Lookups return null, folding returns
 * the initial value, and adding another context yields that context unchanged.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

internal object EmptyContext : CoroutineContext, Serializable {
    private const val serialVersionUID = 0L
    /**
     * Makes deserialization return the single object instead of a new copy.
     */
    private fun readResolve(): Any = EmptyContext
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
