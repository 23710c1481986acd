/*
 * Buffers writes in memory and passes them on to the wrapped sink. Each write appends to buffer
 * and then sends only the complete-segment bytes through emitCompleteSegments, keeping the partial
 * tail back. emit sends everything, flush also flushes the sink, and close writes what is left
 * before closing the sink. Write, emit and flush check closed first and throw
 * IllegalStateException once close has run. writeAll checks it only through emitCompleteSegments
 * after each read.
 */
package unnamed

import java.nio.ByteBuffer

internal class RealBufferedSink(
    @JvmField
    val sink: Sink
) : BufferedSink {
    /**
     * Set by close even when writing or closing fails, so a second close returns at once.
     */
    @JvmField
    var closed = false

    /**
     * Holds bytes not yet passed to sink; buffer() returns this same object, so callers can write
     * into it directly.
     */
    val buffer = Buffer()

    override fun buffer(): Buffer = buffer

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun write(source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source)
        return emitCompleteSegments()
    }

    override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source, offset, byteCount)
        return emitCompleteSegments()
    }

    override fun writeByteString(byteString: ByteString): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(byteString)
        return emitCompleteSegments()
    }

    override fun writeUtf8(string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    override fun writeUtf8Range(
        string: String,
        beginIndex: Int,
        endIndex: Int
    ): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string, beginIndex, endIndex)
        return emitCompleteSegments()
    }

    override fun writeShort(s: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeShort(s)
        return emitCompleteSegments()
    }

    override fun writeInt(i: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeInt(i)
        return emitCompleteSegments()
    }

    override fun writeByte(b: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeByte(b)
        return emitCompleteSegments()
    }

    override fun writeDecimalLong(l: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeDecimalLong(l)
        return emitCompleteSegments()
    }

    override fun writeHexLong(l: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeHexadecimalUnsignedLong(l)
        return emitCompleteSegments()
    }

    override fun writeAll(source: Source): Long {
        var totalBytesRead = 0L
        while (true) {
            // Reads up to 8192 bytes per step into buffer until the source returns -1, emitting
            // complete segments after each read. The sum of the read counts is returned.
            val readCount = source.read(buffer, 8192L)
            if (readCount == -1L) break
            totalBytesRead += readCount
            emitCompleteSegments()
        }
        return totalBytesRead
    }

    /**
     * Pushes out every buffered byte, the partial tail included, without flushing the sink.
     */
    override fun emit(): BufferedSink {
        check(!closed) { "closed" }
        if (buffer.size > 0L) sink.write(buffer, buffer.size)
        return this
    }

    fun emitCompleteSegments(): BufferedSink {
        check(!closed) { "closed" }
        // Sends only the count that completeSegmentByteCount reports, so later writes can fill the
        // partial tail before it goes out.
        val byteCount = buffer.completeSegmentByteCount()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun flush() {
        check(!closed) { "closed" }
        // Writes the whole buffer before flushing, so the sink sees every byte written so far.
        if (buffer.size > 0) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    override fun isOpen(): Boolean = !closed

    /**
     * Returns the wrapped sink's timeout.
     */
    override fun timeout(): Timeout {
        return sink.timeout()
    }

    override fun close() {
        if (closed) return
        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        // A write failure is held back so the sink is still closed.
        try {
            if (buffer.size > 0L) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }
        try {
            sink.close()
        } catch (e: Throwable) {
            // A close failure is rethrown only when the write succeeded, so the earlier exception
            // wins.
            if (thrown == null) thrown = e
        }
        // Set before rethrowing, so a failed close is not retried and later writes are refused.
        closed = true
        if (thrown != null) throw thrown
    }

    override fun toString(): String {
        // Names the wrapped sink to help with debugging.
        return "buffer($sink)"
    }
}
