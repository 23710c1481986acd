/*
 * Provides a static, Java-callable comparison helper for values that may be null.
 */
package unnamed

object ComparisonUtils {

    /**
     * 比较两个可空对象，null 小于任何非 null 值。
     */
    @JvmStatic
    fun <T : Comparable<*>?> compareNullable(a: T?, b: T?): Int {
        return when {
            // The identity check comes first, so two nulls or the same instance give 0 without
            // calling compareTo.
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> {
                // The unchecked cast lets compareTo accept b, and mismatched types fail inside
                // compareTo.
                a as Comparable<Any?>
                a.compareTo(b)
            }
        }
    }
}
