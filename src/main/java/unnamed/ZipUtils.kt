/*
 * Extracts a zip archive into a folder entry by entry. Any entry whose resolved path leaves that
 * folder is refused.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.zip.ZipInputStream

object ZipUtils {

    /**
     * Unpacks the zip at zipPath into the folder destPath (created when missing) and returns the
     * files written. Throws IOException when the archive can't be read or an entry would land
     * outside destPath.
     */
    fun unzipFile(zipPath: String, destPath: String): List<File> {
        val destDir = File(destPath).apply { mkdirs() }
        // The trailing separator keeps a sibling such as /data/out2 from passing startsWith for
        // /data/out.
        val root = destDir.canonicalPath + File.separator
        val files = ArrayList<File>()
        ZipInputStream(FileInputStream(zipPath)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(destDir, entry.name)
                // An entry named ../a.txt resolves outside root and stops the whole unpack; files
                // already written remain.
                if (!out.canonicalPath.startsWith(root)) throw IOException("zip entry outside the folder: ${entry.name}")
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    // copyTo reads the zip stream only up to the end of the current entry.
                    out.outputStream().use { zip.copyTo(it) }
                    files.add(out)
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
        return files
    }
}
