/*
 * Converts between bitmaps and Base64 PNG text, produces JPEG bytes, and registers saved files
 * with the media scanner. Both Base64 directions use NO_WRAP, so the text has no line breaks and
 * round-trips.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.util.Base64
import android.webkit.MimeTypeMap
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Bitmaps stored as text: the QR poster records keep their thumbnail as the Base64 of its PNG bytes
 * (Bitmap.byte2Image), and the record list turns it back into a Bitmap (toBitmap).
 */
object BitmapUtils {

    /** The Bitmap of a string made by byte2Image; null when there is none or it does not decode. */
    fun toBitmap(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        return try {
            // Malformed Base64 throws IllegalArgumentException, caught below. Bytes that are not
            // an image make decodeByteArray return null.
            val bytes = Base64.decode(base64, Base64.NO_WRAP)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}

/** The Base64 text of the bitmap's PNG bytes (the inverse of BitmapUtils.toBitmap); null for null. */
fun Bitmap?.byte2Image(): String? {
    if (this == null) return null
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality 100 has no effect and a round trip keeps every pixel.
    compress(Bitmap.CompressFormat.PNG, 100, stream)
    return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
}

/** The bitmap as JPEG bytes at the given quality (0–100); null for null. */
fun Bitmap?.compressFile2Bytes(quality: Int): ByteArray? {
    if (this == null) return null
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, quality, stream)
    return stream.toByteArray()
}

/** Has the media scanner add the saved file, so that it shows in the gallery. */
fun notifyMedia(context: Context, file: File, name: String) {
    // "poster.png" gives "png" and its MIME type. A name without a dot gives an empty extension
    // and a null type.
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', ""))
    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mimeType), null)
}
