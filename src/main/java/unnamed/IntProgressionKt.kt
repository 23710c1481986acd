/*
 * Finds the last value a stepped integer progression actually reaches, using a modulo that never
 * goes negative so negative values work too.
 */
package unnamed

public fun mod(a: Int, b: Int): Int {
    val remainder = a % b
    return if (remainder < 0) remainder + b else remainder
}

public fun differenceModulo(a: Int, b: Int, c: Int): Int = mod(mod(a, c) - mod(b, c), c)

/**
 * 计算从start到end、步长为step的数列中的最后一个元素
 */
public fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // With start 1, end 10 and step 4, differenceModulo(10, 1, 4) = mod(2 - 1, 4) = 1, so the last
    // element is 9 (the sequence is 1, 5, 9).
    step > 0 -> if (start < end) end - differenceModulo(end, start, step) else end
    step < 0 -> if (start > end) end + differenceModulo(start, end, -step) else end
    else -> throw IllegalArgumentException("Step is zero.")
}
