/*
 * Downloads a URL into a file or content Uri and reports its progress as a flow of download
 * states. download runs executeDownload inside request and posts each emitted state to the given
 * LiveData. executeDownload fetches the response and picks an output through openOutput. It then
 * copies the body in buffer-sized chunks, emitting Progress after each chunk, closes the streams
 * and emits Success with a Uri. A failure before copying is emitted as Error and ends the flow,
 * which runs on the IO dispatcher.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import unnamed.DownloadStatus as DownloadState

class DownloadRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorBean>) :
    BaseRepository(coroutineScope, errorLiveData) {
    fun download(
        context: Context, url: String, path: String, fileName: String, downloadData: MutableLiveData<DownloadState>
    ): Job {
        return request {
            executeDownload(url, ImageUriCreator(context, fileName), path).collect {
                downloadData.postValue(it)
            }
        }
    }


    /**
     * Holds the opened stream plus whichever of file or uri it writes to; executeDownload reports
     * uri when set, otherwise the file.
     */
    class OutputTarget(val stream: OutputStream?, val file: File? = null, val uri: Uri? = null)

    @Throws(IOException::class)
    fun openOutput(nameCreator: UriFileResolver, mimeType: String, path: String): OutputTarget {
        val context = nameCreator.context
        /**
         * A content Uri is requested from the resolver only when no directory path is given.
         */
        val uri = if (path.isEmpty()) {
            nameCreator.resolveUri(mimeType)
        } else {
            null
        }
        /**
         * A cache file from the resolver takes priority over both the Uri and the path directory.
         */
        val file = nameCreator.cacheFile
        return if (file != null) {
            OutputTarget(FileOutputStream(file), file,null)
        } else if (uri != null) {
            OutputTarget(context?.contentResolver?.openOutputStream(uri), null, uri)
        } else {
            // A blank or missing basePath falls back to the current time in milliseconds plus the
            // MIME type's extension, so image/png gives a name ending in .png.
            val displayName = nameCreator.basePath?.takeIf { it.isNotBlank() }
                ?: "${System.currentTimeMillis()}.${
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                }"
            val dir = File(path)
            // mkdir creates only the last directory level, so the parent of path must already
            // exist.
            if (!dir.exists()) dir.mkdir()
            val newFile = File(dir, displayName)
            if (!newFile.exists()) newFile.createNewFile()
            OutputTarget(FileOutputStream(newFile), newFile,null)
        }
    }

    fun executeDownload(
        url: String, nameCreator: UriFileResolver, path: String
    ): Flow<DownloadState> = flow {
        // An empty URL emits Error straight away and makes no network request.
        if (url.isEmpty()) {
            emit(DownloadState.Error(RuntimeException("下载出错")))
            return@flow
        }
        val ssp: BufferedInputStream
        val fis: InputStream
        var total = 0
        val response = ApiClient.getApiService().downloadFile(url)

        val fileSize = response.contentLength()
        val mimeType = response.contentType().toString()
        val body = response

        val fileBytes = ByteArray(DEFAULT_BUFFER_SIZE)


        val target = body.byteStream()
        // Any exception while opening the output becomes an Error state instead of failing the
        // flow.
        val target1 = try {
            openOutput(nameCreator, mimeType, path)
        } catch (e: Exception) {
            emit(DownloadState.Error(e))
            return@flow
        }
        val sink1: OutputStream? = target1.stream
        // Check for null output stream
        if (sink1 == null) {
            emit(DownloadState.Error(RuntimeException("下载出错")))
            return@flow
        }

        fis = target
        ssp = BufferedInputStream(fis, DEFAULT_BUFFER_SIZE)
        var count = 0
        // The finally block closes all three streams even when a write or emit throws, for example
        // when the collector is cancelled.
        try {
            do {
                count = ssp.read(fileBytes, 0, DEFAULT_BUFFER_SIZE)
                if (count == -1) {
                    break
                }

                sink1.write(fileBytes, 0, count)
                total += count
                // The fraction is bytes so far over the content length, so 4096 of 8192 bytes
                // gives 0.5.
                emit(DownloadState.Progress(total, fileSize, total.toFloat() / fileSize.toFloat()))
            } while (true)
        } finally {
            ssp.close()
            sink1.close()
            fis.close()
        }
        val uri1 = target1.uri
        val file = target1.file
        // A Uri target is reported as is; a file target is turned into a file Uri.
        if (uri1 != null) {
            emit(DownloadState.Success(uri1))
        } else {
            emit(DownloadState.Success(Uri.fromFile(file)))
        }
    }.flowOn(Dispatchers.IO)
}
