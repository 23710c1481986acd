package unnamed

import java.security.MessageDigest

/**
 * Returns a pipe that uses [MessageDigest] to compute a cryptographic hash.
 */
internal fun newDigest(algorithm: String): ByteArrayPipe = object : ByteArrayPipe {
    // getInstance throws NoSuchAlgorithmException here, when the pipe is created, if the algorithm
    // name is unknown.
    private val messageDigest: MessageDigest = MessageDigest.getInstance(algorithm)

    // MessageDigest.digest() resets its state, so the pipe can hash new input afterwards.
    override fun takeBytes(): ByteArray = messageDigest.digest()

    override fun writeBytes(input: ByteArray, offset: Int, byteCount: Int) {
        messageDigest.update(input, offset, byteCount)
    }
}
