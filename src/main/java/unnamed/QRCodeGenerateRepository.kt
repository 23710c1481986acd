/*
 * Encodes text into QR bitmaps and saves a captured view as an image, delivering each result
 * through LiveData. Each public method runs a private flow on Dispatchers.IO inside the base
 * class's request wrapper. It then posts every emitted value to the LiveData the caller passes in.
 * postValue lets observers receive the result on the main thread.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class QRCodeGenerateRepository (coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorBean>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun createQRCode(
        content: String,
        createQrCode: MutableLiveData<Bitmap>
    ) = request {
        executeCreateQRCodePoster(content).collect {
            createQrCode.postValue(it)
        }
    }

    fun captureViewBitmap(view: View): Bitmap {
        return BitmapHelper.captureCustomView(view)
    }

    private fun executeCreateQRCodePoster(str: String) = flow {
        // The QR bitmap is always encoded at a fixed 500×500 size.
        val bitmap = QrCodeEncoder.encode(str, 500, 500)
        emit(bitmap)
    }.flowOn(Dispatchers.IO)

    private fun executeSaveQRCodePoster(context: Context, view: View) = flow {
        // The current time in milliseconds becomes the saved image's name.
        val fileId = System.currentTimeMillis()
        val uri = BitmapHelper.saveImage(context, captureViewBitmap(view), fileId.toString())
        emit(uri)
    }.flowOn(Dispatchers.IO)

    fun saveQRCodePoster(
        context: Context, view: View, savePosterData: MutableLiveData<Uri>
    ) = request {
        executeSaveQRCodePoster(context, view).collect {
            savePosterData.postValue(it)
        }
    }
}
