/*
 * Measures and empties the internal and external cache folders, summing file lengths recursively
 * and formatting the total for display.
 */
package unnamed

import android.content.Context
import android.text.format.Formatter
import java.io.File

/**
 * The app's cache: the internal cache folder and, when mounted, the external one.
 */
object CacheUtils {

    /** The size of both cache folders, formatted for display (e.g. "1.20 MB"). */
    fun getCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { sizeOf(it) }
        return Formatter.formatFileSize(context, size)
    }

    /** Deletes what both cache folders hold (the folders stay), then runs [onCleared]. */
    fun clearCache(context: Context, onCleared: () -> Unit) {
        // Failed deletions are ignored, and onCleared runs regardless.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
        onCleared()
    }

    /**
     * listOfNotNull drops the external folder when it is unavailable.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * A folder that cannot be listed counts as 0 bytes.
     */
    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
