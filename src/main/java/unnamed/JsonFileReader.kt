/*
 * Reads a Uri's whole content as text through the ContentResolver of the application held by
 * FileOperator.
 */
package unnamed

import android.net.Uri
import java.io.IOException

object JsonFileReader {

    /** The text behind the Uri, read through the ContentResolver; null when there is none. */
    fun readText(uri: Uri?): String? {
        if (uri == null) return null
        return try {
            FileOperator.instance.application.contentResolver.openInputStream(uri)
                ?.bufferedReader()?.use { it.readText() }
        } catch (e: IOException) {
            // An IOException, a missing file included, gives null just as a null stream does;
            // other exceptions propagate.
            null
        }
    }
}
