/*
 * Deletes a file tree depth-first and counts what was removed.
 */
package unnamed

import java.io.File

object FileUtils {

    /** Deletes the file, or the folder with all it holds; returns how many files and folders went. */
    fun deleteCount(file: File?): Int {
        if (file == null || !file.exists()) return 0
        var count = 0
        // Children go first because a folder deletes only when empty; listFiles is null for a
        // plain file.
        file.listFiles()?.forEach { count += deleteCount(it) }
        if (file.delete()) count++
        return count
    }
}
