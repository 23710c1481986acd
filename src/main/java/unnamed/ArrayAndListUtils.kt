/*
 * Converts arrays to Array<Any?>, reusing a varargs array already of that class, and wraps one
 * value in a single-element list.
 */
package unnamed

import java.util.Arrays

fun <T> Array<out T>.copyToArrayOfAny(isVarargs: Boolean): Array<out Any?> =
    if (isVarargs && this.javaClass == Array<Any?>::class.java)
        this
    else
        Arrays.copyOf(this, size, Array<Any?>::class.java)


fun <T> T.toSingletonList(): List<T> = java.util.Collections.singletonList(this)
