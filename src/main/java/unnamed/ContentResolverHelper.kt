/*
 * Turns a Uri into a file-system path: a file Uri gives its own path, and a content Uri is
 * resolved by querying the provider for the data column.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object ContentResolverHelper {

    /**
     * The file-system path of a file Uri, or of a content Uri whose provider reports one in its
     * _data column (MediaStore); null otherwise.
     */
    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        val column = MediaStore.MediaColumns.DATA
        return try {
            // The cursor is closed by use, and a null cursor from query makes the whole result
            // null.
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                // A provider without the column gives index -1, and an empty result fails
                // moveToFirst; both end in null.
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: IllegalArgumentException) {
            // A provider that rejects the projection throws IllegalArgumentException, which is
            // reported as no path.
            null
        }
    }
}
