/*
 * Defines a span count and a per-index span offset. The companion is itself a strategy that
 * forwards both calls to a default built once, when the companion is first used.
 */
package unnamed

abstract class LayoutStrategy {

    abstract fun getSpanCount(): Int

    abstract fun getSpanOffset(weightIndex: Int): Int

    //共享实例, 所有调用都转交给默认实现
    companion object : LayoutStrategy() {
        private val defaultStrategy: LayoutStrategy = StrategyImplementations.current.createDefaultStrategy()

        override fun getSpanCount(): Int = defaultStrategy.getSpanCount()
        override fun getSpanOffset(weightIndex: Int): Int = defaultStrategy.getSpanOffset(weightIndex)
    }
}
