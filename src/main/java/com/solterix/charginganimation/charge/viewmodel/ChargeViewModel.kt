/*
 * Exposes two LiveData results that a lazily built ChargeRepository fills: downloadAndUnzip
 * delivers to jsonData and saveHtml to htmlData.
 */
package com.solterix.charginganimation.charge.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gl.baselibrary.base.viewmodel.BaseViewModel

import unnamed.ChargeRepository

class ChargeViewModel : BaseViewModel() {

    /**
     * Created on first use, with viewModelScope and the base class's errorLiveData handed to the
     * repository.
     */
    private val chargeRepository by lazy { ChargeRepository(viewModelScope, errorLiveData) }

    val jsonData: MutableLiveData<String> by lazy { MutableLiveData() }

    val htmlData: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * 下载并且解压缩 返回json 路径
     *
     */
    fun downloadAndUnzip(url: String, animationId: String) {
        chargeRepository.downloadZip(url, animationId, jsonData)
    }

    fun saveHtml(url: String, animationId: String) {
        chargeRepository.saveHtml(url, animationId, htmlData)
    }

}
