/*
 * Makes a content Uri for a File through androidx FileProvider, with an authority built from
 * FileOperator's package name, so FileOperator.init must run first.
 */
package unnamed

import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object FileUriHelper {

    /** The authority of the app's ando.file.FileProvider in the manifest. */
    private fun authority(): String = FileOperator.instance.application.packageName + ".fileProvider"

    /**
     * A content Uri for the file through the app's FileProvider, or null when the file lies outside
     * the provider's paths.
     */
    fun getUri(file: File): Uri? = try {
        FileProvider.getUriForFile(FileOperator.instance.application, authority(), file)
    } catch (e: IllegalArgumentException) {
        null
    }
}
