/*
 * Each Lazy class hands its initializer to the stdlib lazy of one thread-safety mode. SYNCHRONIZED
 * runs it once under a lock. PUBLICATION lets racing threads each run it and keeps the first value
 * stored. NONE has no guarding, so it is for use from one thread.
 */
package unnamed

/*
 * Pieces of the kotlin stdlib's internals that the decompiled stdlib copies in this package name; each
 * hands the work on to the stdlib's public API.
 */

/** The Lazy kinds that createLazy hands out, one per LazyMode. */
class SynchronizedLazy<T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

class PublicationLazy<T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.PUBLICATION, initializer)

class UnsafeLazy<T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.NONE, initializer)

/** Backs emptySet() in SetsKt. */
internal val EmptySet: Set<Nothing> = kotlin.collections.emptySet()

/** Platform hooks that Throwables' addSuppressed goes through; SuppressedExceptionHandler is the JVM one. */
abstract class PlatformImplementations {
    abstract fun addSuppressed(cause: Throwable, exception: Throwable)
}

@JvmField
val platformImplementations: PlatformImplementations = SuppressedExceptionHandler()
