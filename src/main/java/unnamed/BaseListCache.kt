/*
 * List cache type built on BaseCache, keyed to CacheEntry entries.
 */
package unnamed

abstract class BaseListCache : BaseCache<CacheEntry>()
