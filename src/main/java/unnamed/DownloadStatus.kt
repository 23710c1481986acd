/*
 * Models a download as a sealed set of Progress, Error and Success states, so a when over them
 * needs no else branch; a running download is a coroutine Job.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Job

/**
 * The states of a file download as DownloadRepository posts them: progress after each chunk
 * (progress is the fraction done), then an error or the saved file's uri.
 */
sealed class DownloadStatus {
    class Progress(val current: Int, val total: Long, val progress: Float) : DownloadStatus()
    class Error(val throwable: Throwable) : DownloadStatus()
    class Success(val result: Uri) : DownloadStatus()
}

/** A running download; cancelling it stops the transfer. */
typealias DownloadTask = Job
