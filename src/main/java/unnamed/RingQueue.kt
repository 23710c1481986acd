/*
 * Unbounded FIFO queue on a circular array: push writes at t, pop reads and clears at h, and both
 * indices wrap with a mask.
 */
package unnamed

class RingQueue<T : Any> {
    // Capacity stays a power of two so indices wrap with a bit mask.
    private var elements = arrayOfNulls<Any?>(1 shl 4)
    private var h = 0
    private var t = 0

    fun push(o: T) {
        elements[t] = o
        val mask = elements.size - 1
        t = (t + 1) and mask
        // A full array makes t meet h, so grow runs at once; elsewhere h == t means empty.
        if (t == h) grow()
    }

    private fun grow() {
        val old = elements
        val size = old.size
        val na = Array<Any?>(size shl 1) { null }
        old.copyInto(na, destinationOffset = 0, startIndex = h, endIndex = old.size)
        // Unrolls in order: with size 16 and h=5, slots 5..15 go to 0..10 and 0..4 go to 11..15,
        // so t becomes 16.
        old.copyInto(na, destinationOffset = old.size - h, startIndex = 0, endIndex = h)
        elements = na
        h = 0
        t = size
    }

    fun isEmpty() = h == t

    @Suppress("UNCHECKED_CAST")
    fun pop(): T? {
        if (h == t) return null
        val v = elements[h]
        elements[h] = null
        val mask = elements.size - 1
        h = (h + 1) and mask
        return v as T
    }
}
