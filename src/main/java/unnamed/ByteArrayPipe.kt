/*
 * Internal pipe contract: write slices of byte arrays, then take bytes.
 */
package unnamed

internal interface ByteArrayPipe {
    fun writeBytes(bytes: ByteArray, offset: Int, byteCount: Int)

    fun takeBytes(): ByteArray
}
