/*
 * Adapts a blocking InputStream to a Source that copies at most one segment's free space into the
 * sink's tail on each read. Each read checks the timeout first, then reads straight into the tail
 * segment's array and advances both the segment limit and the buffer size.
 */
package unnamed

import unnamed.Buffer
import unnamed.Segment
import unnamed.SegmentPool
import okio.Source
import unnamed.Timeout
import okio.isAndroidGetsocknameError
import java.io.IOException
import java.io.InputStream

class InputStreamSource(
    private val input: InputStream,
    private val timeout: Timeout
) : Source {
    override fun read(sink: Buffer, byteCount: Long): Long {
        // A zero request returns before touching the timeout or the stream.
        if (byteCount == 0L) return 0L
        if (byteCount < 0L) throw IllegalArgumentException("byteCount < 0: $byteCount")
        try {
            timeout.throwIfReached()
            // Asks for a tail with at least one free byte, which may append a new segment that
            // must be removed again if nothing is read.
            val tail = sink.writableSegment(1)
            // Example: with 5192 free bytes in the tail and byteCount 100000, at most 5192 bytes
            // are copied.
            val maxToCopy = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)

            return when (bytesRead) {
                -1 -> {
                    // At end of stream, an empty tail is unlinked and returned to the pool so the
                    // buffer keeps no empty segment.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop()
                        SegmentPool.recycle(tail)
                    }
                    -1
                }
                else -> {
                    tail.limit += bytesRead
                    sink.size += bytesRead
                    bytesRead.toLong()
                }
            }
        } catch (e: AssertionError) {
            // Android's getsockname AssertionError is rethrown as an IOException, and other
            // assertion errors propagate unchanged.
            if (e.isAndroidGetsocknameError) throw IOException(e)
            throw e
        }
    }

    override fun close() {
        input.close()
    }

    override fun timeout(): Timeout = timeout

    override fun toString() = "source($input)"
}
