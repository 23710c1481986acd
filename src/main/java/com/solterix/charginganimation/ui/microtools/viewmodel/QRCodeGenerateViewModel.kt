/*
 * Exposes QR-code creation and poster saving or sharing to the UI. Each call is forwarded to a
 * lazily built repository tied to viewModelScope and errorLiveData, together with the LiveData
 * field meant to receive that call's result.
 */
package com.solterix.charginganimation.ui.microtools.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.QRCodeGenerateRepository

class QRCodeGenerateViewModel: BaseViewModel() {

    private val qrCodeGenerateRepository by lazy {
        QRCodeGenerateRepository(viewModelScope, errorLiveData)
    }

    val createQRCode by lazy {
        MutableLiveData<Bitmap>()
    }

    val savePosterData by lazy {
        MutableLiveData<Uri>()
    }

    val sharePosterData by lazy {
        MutableLiveData<Uri>()
    }

    /**
     * The bitmap built from content is delivered through the createQRCode LiveData of the same
     * name, not returned from this call.
     */
    fun createQRCode(content: String) = qrCodeGenerateRepository.createQRCode(content, createQRCode)

    fun saveQRCodePoster(context: Context, view: View) = qrCodeGenerateRepository.saveQRCodePoster(context, view, savePosterData)

    /**
     * Sharing reuses the save routine and differs only in the target LiveData, so observers can
     * tell a share result Uri apart from a plain save.
     */
    fun shareQRCodePoster(context: Context, view: View) = qrCodeGenerateRepository.saveQRCodePoster(context, view, sharePosterData)
}
