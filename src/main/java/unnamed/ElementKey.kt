package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

/**
 * Special version of [Key] that safely casts an [Element] for [E]
 * by using [safeCast] function. Take note that the `topKey` will always be
 * the top most key object, and **will never be an `ElementKey` itself**.
 *
 * @param E The top level class that is an [Element] of [B].
 * @param B The base class that `E` derives from.
 */
public abstract class ElementKey<B : Element, E : B>
public constructor(
    baseKey: Key<B>,
    private val safeCast: (element: Element) -> E?
) : Key<E> {
    /**
     * Top most key that is never an `ElementKey`.
     */
    private val topKey: Key<*> =
        if (baseKey is ElementKey<*, *>) {
            // Chains collapse. With A a plain Key, E1 built on A and E2 built on E1, both E1 and
            // E2 get topKey A.
            baseKey.topKey
        } else {
            baseKey
        }

    /**
     * Returns `true` if the specified [key] is this key or its top most key.
     */
    public fun isInKey(key: Key<*>): Boolean {
        // Matching is by identity only. E2.isInKey(E2) and E2.isInKey(A) are true, but
        // E2.isInKey(E1) is false.
        return key === this || topKey === key
    }

    /**
     * Casts the given [element] to the top level class [E], or returns `null` if it is not one.
     */
    public fun castElement(element: Element): E? {
        // Returns null when the element is not an E.
        return safeCast(element)
    }
}
