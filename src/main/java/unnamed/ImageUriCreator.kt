/*
 * Makes a writable Uri for a file named displayName in a FlashingChargingAnim folder under
 * Downloads. On Android 10 and newer it inserts a MediaStore Downloads row. On older versions it
 * creates a real file and returns a file Uri.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException

class ImageUriCreator(ctx:Context,val displayName:String) : UriFileResolver() {

    override val context:Context = ctx

    @Throws(IOException::class)
    override fun resolveUri(mimeType: String?): Uri? {
        // An empty name gives null before any storage is touched.
        if(displayName.isEmpty()){
            return null
        }

        val result:Uri?
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //android10及以后需要insert一个uri到指定的地方
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Downloads.DISPLAY_NAME, displayName)
            contentValues.put(MediaStore.Downloads.MIME_TYPE, mimeType)
            contentValues.put(
                MediaStore.Downloads.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS + "/FlashingChargingAnim/"
            )
            // insert can return null when the provider refuses the row, and that null is returned
            // unchanged.
            result = context.contentResolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                contentValues
            )
        } else {
            //android10以前直接在下载目录下创建文件
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            val pathName =
                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath}${File.separator}FlashingChargingAnim${File.separator}"
            val file = File(pathName)
            val fileName = "$displayName.$extension"
            if (!file.exists()) {
                // mkdir creates only the last folder, so Downloads itself must already exist.
                file.mkdir()
            }
            val image = File(file, fileName)
            if (!image.exists()) {
                // An existing file is reused as is, and createNewFile can throw the IOException
                // declared above.
                image.createNewFile()
            }
            result = Uri.fromFile(image)
        }
        return result
    }
}
