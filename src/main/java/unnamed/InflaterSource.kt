/*
 * Decompresses deflate data from a buffered source into a sink buffer using
 * java.util.zip.Inflater. read calls readOrInflate repeatedly. Each call hands the source's head
 * segment to the inflater (refillInput), inflates straight into the sink's tail segment, and then
 * skips from the source only the bytes the inflater consumed (releaseConsumedInput).
 * pendingInputBytes links those two steps: it records how many bytes were handed over, so the
 * consumed amount can be worked out from inflater.remaining. close ends the native inflater and
 * closes the source only once.
 */
package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

internal class InflaterSource(
    private val source: BufferedSource,
    private val inflater: Inflater
) : Source {
    /**
     * 当前是否关闭
     */
    private var closed = false

    /**
     * Inflater中准备被读取的原始数据量
     */
    private var pendingInputBytes = 0

    /**
     * 读取解压后的数据，直到读取到数据、Inflater结束或者source提前耗尽
     */
    override fun read(sink: Buffer, byteCount: Long): Long {
        // An inflate step can return 0 while still consuming input, so the loop keeps going until
        // bytes come out or a terminal state is reached.
        while (true) {
            val result = readOrInflate(sink, byteCount)
            if (result > 0) return result
            when {
                inflater.finished() -> return -1
                inflater.needsDictionary() -> return -1
                // The inflater is neither finished nor waiting for a dictionary, yet the source
                // has no more data, so the compressed stream is truncated.
                source.exhausted() -> throw EOFException("source exhausted prematurely")
            }
        }
    }

    /**
     * 从inflater解压数据写入sink，返回本次写入的字节数
     */
    internal fun readOrInflate(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (byteCount == 0L) return 0

        try {
            // 1.获取sink的尾部Segment对象
            val tail = sink.writableSegment(1)
            // 2.获取本次从inflater里面读取数据
            val maxBytesToRead = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            refillInput()
            val bytesInflated = inflater.inflate(tail.data, tail.limit, maxBytesToRead)
            // This must follow every inflate, or the same source bytes would be fed to the
            // inflater again on the next refill.
            releaseConsumedInput()

            // 3.从inflater读取到了数据更新sink的尾部buffer的limit，然后sink整体数据量增加。
            if (bytesInflated > 0) {
                tail.limit += bytesInflated
                sink.size += bytesInflated
                return bytesInflated.toLong()
            }

            //Inflater读取到0返回结果
            if (tail.pos == tail.limit) {
                sink.head = tail.pop()
                SegmentPool.recycle(tail)
            }
            return 0
        } catch (e: DataFormatException) {
            throw IOException(e)
        }
    }

    /**
     * 为inflater填充source中的数据，如果source已经耗尽返回true，否则返回false。
     */
    private fun refillInput(): Boolean {
        //1.如果inflater不需要新的输入直接返回false。
        if (!inflater.needsInput()) return false

        //2.如果source流里面没有新的待处理数据了，返回true。
        if (source.exhausted()) return true

        //3.将source缓冲区头部Segment的数据设置为Inflater的输入
        val head = source.buffer.head!!
        // The segment's bytes are given to the inflater in place. The source drops them only after
        // inflating, in releaseConsumedInput.
        pendingInputBytes = head.limit - head.pos
        inflater.setInput(head.data, head.pos, pendingInputBytes)
        return false
    }

    /**
     * 从source中跳过inflater已经消费的数据
     */
    private fun releaseConsumedInput() {
        if (pendingInputBytes == 0) return

        // With 100 bytes pending and 30 still unread by the inflater, 70 are skipped and 30 stay
        // pending, so no refill happens until needsInput is true.
        val toRelease = pendingInputBytes - inflater.remaining
        pendingInputBytes -= toRelease
        source.skip(toRelease.toLong())
    }

    override fun timeout(): Timeout = source.timeout()

    override fun close() {
        if (closed) return
        // The closed flag makes repeated close calls return early, so end runs only once.
        inflater.end() //必须手动释放不使用的native Inflater对象
        closed = true
        source.close()
    }
}
