/*
 * Sends one image Uri to another app through the system share chooser.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

object ShareHelper {
    /** Opens the system chooser to send one image, with read access granted to the receiving app. */
    fun shareImage(context: Context, uri: Uri, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Without this grant, the receiving app could not read a content Uri that it does not own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, title))
    }
}
