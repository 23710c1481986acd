/*
 * Resolves a wallpaper uri to a readable file path. A readable real path is used first; otherwise
 * content-scheme data is copied into the image cache directory.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Turns the uri of a downloaded wallpaper into a path the live wallpapers can read.
 */
object WallpaperFileHelper {

    /**
     * The file's own path for a file uri or a MediaStore entry that reports a readable one;
     * otherwise the content is copied into the wallpaper image cache and that copy's path is
     * returned. Null when the content cannot be read.
     */
    fun saveWallpaper(context: Context, uri: Uri): String? {
        val realPath = ContentResolverHelper.getRealPath(context, uri)
        if (realPath != null && File(realPath).canRead()) return realPath
        // Anything but a content uri has no stream to copy from, so an unresolved or unreadable
        // file uri ends as null.
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        // The copy is named after the uri's last segment, so the same uri overwrites its earlier
        // copy.
        val target = File(WallpaperStore.getImageCacheDirPath(), uri.lastPathSegment ?: System.currentTimeMillis().toString())
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
