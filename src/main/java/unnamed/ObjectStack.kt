package unnamed

/**
 * 按顺序保存中间结果，重置后再按写入顺序依次取出
 *
 * @property provider 关联的键
 * @property top 当前索引
 * @property items 中间结果的数据
 */
class ObjectStack(val provider: TypeKey, sz: Int) {
    val items: Array<Any?> = arrayOfNulls(sz)
    private var top = 0
    /**
     * Push and pop share one index, so reset() must be called between writing and reading. More
     * than sz calls without a reset throws ArrayIndexOutOfBoundsException.
     */
    fun push(item: Any?) { items[top++] = item }
    fun reset() { top = 0 }
    // 取出当前索引处的结果，索引随后向后移动
    fun pop() = items[top++]
}
