/*
 * Set helpers: a shared empty set, and compacting read-only sets by size.
 */
package unnamed

public fun <T> emptySet(): Set<T> = EmptySet

/**
 * An empty set becomes the shared EmptySet and a single element becomes setOf. Larger sets are
 * returned unchanged.
 */
public fun <T> Set<T>.optimizeReadOnlySet(): Set<T> = when (size) {
    0 -> emptySet()
    1 -> setOf(iterator().next())
    else -> this
}
