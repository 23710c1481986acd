/*
 * Builds storage paths for wallpapers, images, videos, zips and html, creates fresh target files,
 * streams HTTP bodies to disk and hands saved media to the system scanner. Applying a wallpaper
 * copies the file into the app-private wallpaper directory under a fixed name per type. It then
 * records that path in PrefStore and fires WallpaperEvents. setDefaultWallpaper sends a bundled
 * asset through the same path. Every path derives from App.instance, so the application object
 * must exist before any call.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.provider.MediaStore
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.multi.BaseMultiBean
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperVideoInfo
import okhttp3.ResponseBody
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile

object WallpaperStore {

    fun getWallpaperDirPath(): String{
        val path = "${getFilesDirPath()}/wallpaper/"
        // mkdirs also creates missing parents and returns false when the directory already exists;
        // the returned path ends with a slash, so callers append bare file names.
        if (!File(path).mkdirs()){

        }
        return path
    }

    fun getFilesDirPath(): String{
        // A null files dir yields an empty prefix, turning the wallpaper path into "/wallpaper/".
        return App.instance.filesDir?.absolutePath ?: ""
    }

    fun getImageDirPath(): String{
        // Differs from getImageCacheDirPath only in the capital "I", and it does not create the
        // directory.
        return "${getExternalCachePath()}/Image/"
    }

    fun getImageCacheDirPath(): String{
        val path = "${getExternalCachePath()}/image/"
        if (!File(path).mkdirs()){

        }
        return path
    }

    fun getExternalCachePath(): String{
        return App.instance.externalCacheDir?.absolutePath ?: ""
    }


    fun getVideoDirPath(): String{
        return "${getExternalCachePath()}/Video/"
    }

    fun getZipDirPath(): String{
        return "${getExternalCachePath()}/zip/"
    }

    /**
     * Zip压缩文件下载目录
     *
     * @param fileName zip文件名称
     */
    fun createZipFile(fileName: String): File {
        // Both branches return a new empty file, for example fileName "a" gives ".../zip/a.zip".
        // When the directory exists, any old file of that name is deleted first. mkdir creates
        // only the last level, so the external cache directory must already exist.
        val file = File(getZipDirPath())
        if (!file.exists()) {
            file.mkdir()
            val result = File(file, "$fileName.zip")
            result.createNewFile()
            return result
        } else {
            val result = File(file, "$fileName.zip")
            result.delete()
            result.createNewFile()
            return result
        }
    }

    fun getHtmlDirPath(): String{
        return "${getExternalCachePath()}/Html/"
    }
    /**
     * html文件下载目录
     *
     */
    fun createHtmlFile(animationId: String): File { //判断文件夹是否存在,如果不存在则创建文件夹
        // Same scheme as createZipFile: "<id>.html" under the Html directory, with any previous
        // file of that name deleted before creation.
        val file = File(getHtmlDirPath())
        if (!file.exists()) {
            file.mkdir()
            val result = File(file, "$animationId.html")
            result.createNewFile()
            return result
        } else {
            val result = File(file, "$animationId.html")
            result.delete()
            result.createNewFile()
            return result
        }
    }


    /**
     * 扫描照片视频到本地相册，使可以在本地相册中查看
     */
    fun scanMediaFile(context: Context, path: String?, bean: BaseMultiBean?) {
        try {
            // A null path makes the File constructor throw, and that exception is only logged by
            // the catch below.
            val file = File(path)
            if (file.exists()) {
                if (bean is WallpaperVideoInfo) {
                    MediaStore.Video.Media.getContentUri(file.name)
                } else {
                    MediaStore.Images.Media.getContentUri(file.name)
                }
                // Null MIME types let the scanner infer the type from the extension; on completion
                // MediaScanListener rebroadcasts the result.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(file.absolutePath),
                    null,
                    MediaScanListener(context)
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun writeResponseToFile(responseBody: ResponseBody, file: File): File {
        var `is`: InputStream? = null
        var outputStream: RandomAccessFile? = null
        try {
            // Mode "rw" creates the file if it is absent.
            outputStream = RandomAccessFile(file.absolutePath, "rw")
            `is` = responseBody.byteStream()
            val buff = ByteArray(1024 * 4)
            var read: Int
            // appends after any bytes already in the file
            outputStream.seek(file.length())
            // I/O errors while copying are logged and rethrown, so a file holding only part of the
            // body is not returned.
            while ((`is`.read(buff).also { read = it }) != -1) {
                outputStream.write(buff, 0, read)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } finally {
            // Each stream is closed in its own try, so a failing input close does not skip closing
            // the file.
            try {
                `is`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    // copies the file into the wallpaper dir and stores its path for the given type
    fun applyWallpaper(path: String, type: Int){
        val file = File(path)
        // Missing files and types other than 1, 2 or 3 change nothing.
        if(file.exists()){
            when(type){
                1 -> {
                    // The path is stored and listeners notified only after a successful copy; the
                    // copy has no extension, for example type 1 gives
                    // ".../files/wallpaper/wallpaperHd".
                    if (ImageFiles.copyFile(file, getWallpaperDirPath(), "wallpaperHd")) {
                        PrefStore.setCurrentWallpaperPath("${getWallpaperDirPath()}wallpaperHd")
                        WallpaperEvents.invokeCallback()
                    }
                }

                2 -> {
                    if (ImageFiles.copyFile(file, getWallpaperDirPath(), "wallpaperVideo")) {
                        PrefStore.setCurrentWallpaperVideoPath("${getWallpaperDirPath()}wallpaperVideo")
                        WallpaperEvents.invokeCallback()
                    }
                }

                3 -> {
                    if (ImageFiles.copyFile(file, getWallpaperDirPath(), "wallpaperPanorama")) {
                        PrefStore.setCurrentWallpaperPanoramaPath("${getWallpaperDirPath()}wallpaperPanorama")
                        WallpaperEvents.invokeCallback()
                    }
                }
            }
        }
    }

    fun setDefaultWallpaper(context: Context, type: Int) {
        var bitmap: Bitmap? = null
        try {
            val inputStream: InputStream = context.getAssets().open("image_default_wallpaper.jpg")
            // decodeStream returns null for undecodable data, which ends the method at the check
            // below.
            bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Resolves to "<external cache>/Image/default.jpg", the file that applyWallpaper then
        // copies.
        val imagePath: String = "${getImageDirPath()}default.jpg"
        if (bitmap == null) {
            return
        }
        val imageDir = File(getImageDirPath())
        // mkdir creates only the Image level inside the external cache directory.
        if(!imageDir.exists()){
            imageDir.mkdir()
        }
        ImageFiles.saveBitmap(bitmap, imagePath)
        applyWallpaper(imagePath, type)
    }
}
