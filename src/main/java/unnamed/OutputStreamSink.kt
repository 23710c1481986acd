/*
 * Adapts an OutputStream to Sink, copying buffer segments into the stream and returning emptied
 * segments to the pool.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream

internal class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout
) : Sink {

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // This check keeps byteCount within the buffer size, so a head segment exists on every
        // pass of the loop.
        checkOffsetAndCount(source.size, 0, byteCount)
        var byteCount = byteCount
        while (byteCount > 0) {
            // The timeout is checked before each chunk, not just once per call.
            timeout.throwIfReached()
            val head = source.head!!
            // Each pass copies at most what is left in the head segment, so 100 requested with 60
            // in the head copies 60, then 40 from the next segment.
            val toCopy = minOf(byteCount, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)
            head.pos += toCopy
            byteCount -= toCopy.toLong()
            source.setSize(source.size - toCopy)
            // Fully read segments are unlinked from the buffer and recycled.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        out.flush()
    }

    @Throws(IOException::class)
    override fun close() {
        out.close()
    }

    override fun timeout(): Timeout {
        return timeout
    }

    override fun toString(): String {
        return "sink($out)"
    }
}
