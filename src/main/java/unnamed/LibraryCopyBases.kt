package unnamed

/*
 * Base and marker types that the decompiled library copies in this package extend or name. Nothing in
 * the tree calls a member of them, so they declare none.
 */

/** Base of AbstractCoroutineElement. */
abstract class CoroutineContextBase

/** Base of DefaultLazyBase. */
open class CollectionUtils

/** Base of BaseListCache, which fixes its entry type to CacheEntry. */
abstract class BaseCache<T>

/** Entry type of BaseListCache. */
interface CacheEntry

/** What a ResultHolder holds. */
interface HeldValue

/** What Awaitable.await returns. */
interface AwaitResult<out E>

/** Base of ChannelScope. */
interface BaseScope
