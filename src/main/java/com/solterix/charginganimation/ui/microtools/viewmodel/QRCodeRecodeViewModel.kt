/*
 * Loads and deletes stored QR-code poster records by delegating to a lazily built repository
 * scoped to viewModelScope. Each call passes along the LiveData that should receive the resulting
 * list.
 */
package com.solterix.charginganimation.ui.microtools.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.microtools.QRCodePosterBean
import unnamed.QRCodeRecodeRepository

class QRCodeRecodeViewModel : BaseViewModel() {
    private val qrCodeRecordRepository by lazy {
        QRCodeRecodeRepository(viewModelScope, errorLiveData)
    }
    val posterRecodeData by lazy {
        MutableLiveData<List<QRCodePosterBean>>()
    }
    val deletePosterData by lazy {
        MutableLiveData<List<QRCodePosterBean>>()
    }

    /**
     * The result of a delete arrives in deletePosterData, kept separate from posterRecodeData,
     * which only getPosterRecord fills.
     */
    fun deletePosterRecord(list: List<QRCodePosterBean>) =
        qrCodeRecordRepository.deleteQRCodePoster(list, deletePosterData)

    fun getPosterRecord() = qrCodeRecordRepository.getQRCodePosterRecord(posterRecodeData)
}
