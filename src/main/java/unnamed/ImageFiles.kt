/*
 * Copies files into a folder and writes bitmaps as JPEG; on any exception it prints the stack
 * trace and returns false.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object ImageFiles {

    /**
     * Copies [source] into [dir] under [name], replacing an earlier copy; false when it could not
     * be copied.
     */
    fun copyFile(source: File, dir: String, name: String): Boolean = try {
        val target = File(dir, name)
        // mkdirs makes missing parent folders and does nothing when they exist.
        File(dir).mkdirs()
        // Comparing canonical paths skips copying a file onto itself, which still counts as
        // success.
        if (source.canonicalPath != target.canonicalPath) source.copyTo(target, overwrite = true)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /** Writes [bitmap] to [path] as a JPEG; false when it could not be written. */
    fun saveBitmap(bitmap: Bitmap, path: String): Boolean = try {
        // Quality 100; the result is compress's own return value, and use closes the stream.
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
