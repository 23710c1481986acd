/*
 * Downloads a charging animation from a URL, either as a zip that is unpacked into a folder or as
 * a single HTML file. Each public method hands `request` a download block, a block that takes its
 * result and a failure block. On success the saved path is stored in PrefStore, passed to
 * `ChargeHelper` and posted to the caller's LiveData. On failure an error is posted, then any path
 * stored earlier for the same animation id is posted.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.charge.ChargeHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ChargeRepository(coroutineScope: CoroutineScope, val errorLiveData: MutableLiveData<ErrorInfo>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun downloadZip(
        url: String,
        animationId: String,
        downloadAndUnzipData: MutableLiveData<String>
    ) {
        request({
            runAsync {
                ApiClient.getApiService().downloadFile(url)
            }.await().run {
                runAsync {
                    val zipFile = WallpaperStore.createZipFile(animationId)
                    WallpaperStore.writeResponseToFile(this, zipFile)
                    zipFile
                }
            }.await()

        }, { zipFile ->
            if (zipFile.exists()) {
                // The folder name comes from the URL, so a repeated download of one URL unpacks
                // into the same folder.
                val unzipPath = WallpaperStore.getFilesDirPath() + "/anim/" + FileNameUtils.fromUrl(url)
                executeUnZip(zipFile.absolutePath, unzipPath).collect { isUnzipSuccess ->
                    //在流中收集返回值
                    if (isUnzipSuccess) { //解壓成功
                        //保存动画路径
                        PrefStore.saveAnimationPath(animationId, unzipPath)
                        PrefStore.saveAnimationUrl(animationId, url)
                        ChargeHelper.instance.dispatchHtmlPath(unzipPath)
                        downloadAndUnzipData.postValue(unzipPath)
                        // The zip is removed only after a successful unpack; on an unpack
                        // exception `executeUnZip` deletes it itself.
                        FileUtils.deleteCount(zipFile)
                    } else {
                        // Unpack failure posts null, not an `ErrorInfo`.
                        errorLiveData.postValue(null)
                    }
                }
            }
        }, {
            errorLiveData.postValue(it)

            // Falls back to the directory saved for this animation id by an earlier successful
            // download.
            val animationDir = PrefStore.getAnimationDir(animationId)
            downloadAndUnzipData.postValue(animationDir)
        })
    }


    /**
     * Runs the unzip on the IO dispatcher and emits false if it throws, or true if it extracted at
     * least one file.
     */
    private fun executeUnZip(zipPath: String, path: String) =
        flow {
            var filePathList: List<File> = emptyList()
            try {
                //解压文件
                filePathList = ZipUtils.unzipFile(zipPath, path)
            } catch (e: Exception) {
                emit(false)
                FileUtils.deleteCount(File(zipPath)) //如果解压异常则删除zip文件
            } finally {
                if (filePathList.isNotEmpty()) {
                    emit(true)
                }
            } ?: emit(false)

        }.flowOn(Dispatchers.IO)


    /**
     * Same flow as `downloadZip`, but the downloaded file is kept as is, with no unpacking.
     */
    fun saveHtml(
        url: String,
        animationId: String,
        htmlData: MutableLiveData<String>
    ) {

        request({
            runAsync {
                ApiClient.getApiService().downloadFile(url)
            }.await().run {
                runAsync {
                    val htmlFile = WallpaperStore.createHtmlFile(animationId)
                    WallpaperStore.writeResponseToFile(this, htmlFile)
                    htmlFile
                }
            }.await()
        }, {
            Logger.info("save html file success ----> $it")
            PrefStore.saveHtmlPath(animationId, it.absolutePath)
            PrefStore.saveAnimationUrl(animationId, url)
            ChargeHelper.instance.dispatchAnimationPath(it.absolutePath)
            htmlData.postValue(it.absolutePath)
        }, {
            // Unlike the zip path, the request's failure value is not forwarded; null is posted.
            errorLiveData.postValue(null)
            val htmlPath = PrefStore.getHtmlPath(animationId)
            htmlData.postValue(htmlPath)
        }
        )
    }
}
