/*
 * Buffered byte sink that is also a NIO WritableByteChannel. Each write method returns the sink so
 * calls can be chained. buffer() exposes the buffer behind the writes. writeAll drains a Source
 * and returns a Long count.
 */
package unnamed

import java.nio.channels.WritableByteChannel

interface BufferedSink : Sink, WritableByteChannel {
    fun buffer(): Buffer
    fun write(bytes: ByteArray): BufferedSink
    fun write(bytes: ByteArray, offset: Int, byteCount: Int): BufferedSink
    fun writeAll(source: Source): Long

    fun writeByte(b: Int): BufferedSink
    fun writeShort(s: Int): BufferedSink
    fun writeInt(i: Int): BufferedSink
    fun writeUtf8(string: String): BufferedSink
    fun writeUtf8Range(string: String, beginIndex: Int, endIndex: Int): BufferedSink
    fun writeByteString(byteString: ByteString): BufferedSink
    fun writeDecimalLong(v: Long): BufferedSink
    fun writeHexLong(v: Long): BufferedSink
    fun emit(): BufferedSink
    override fun flush()
}
