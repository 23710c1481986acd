/*
 * Base for finding insertion indexes in lists of T.
 */
package unnamed

abstract class SortedListHelper<T> {
    fun getItemAt(index: Int): Int {
        throw NullPointerException()
    }

    public abstract fun findInsertionIndex(items: List<T>, position: Int): Int
}
