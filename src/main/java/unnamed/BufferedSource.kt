/*
 * Declares the read operations of a byte source that keeps a Buffer, and extends both Source and
 * ReadableByteChannel so that one object can also serve channel reads. Only signatures are given
 * here. readUtf8, readUtf8LineStrict, readFully, readDecimalLong and readHexadecimalUnsignedLong
 * declare EOFException, so Java callers must handle input that ends too early.
 */
package unnamed

import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel

/**
 * A source that keeps a buffer internally.
 */
interface BufferedSource : Source, ReadableByteChannel {
    fun getBuffer(): Buffer

    fun buffer(): Buffer

    fun inputStream(): InputStream

    fun select(options: Options): Int

    fun readAll(sink: Sink): Long

    @Throws(EOFException::class)
    fun readUtf8(byteCount: Long): String

    @Throws(EOFException::class)
    fun readUtf8LineStrict(): String

    fun readByte(): Byte
    fun readShort(): Short
    fun readInt(): Int

    fun skip(byteCount: Long)

    fun readByteString(byteCount: Long): ByteString

    fun indexOf(bytes: ByteString): Long
    fun indexOfElement(targetBytes: ByteString): Long

    fun peek(): BufferedSource

    @Throws(EOFException::class)
    fun readFully(sink: ByteArray)

    fun readByteArray(byteCount: Long): ByteArray

    fun exhausted(): Boolean

    fun require(byteCount: Long)

    fun request(byteCount: Long): Boolean

    @Throws(EOFException::class)
    fun readDecimalLong(): Long

    @Throws(EOFException::class)
    fun readHexadecimalUnsignedLong(): Long
}
