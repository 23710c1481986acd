/*
 * Gives every subclassed view model one observable holder for reporting error info.
 */
package com.gl.baselibrary.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ErrorInfo

open class BaseViewModel : ViewModel() {
    val errorLiveData = MutableLiveData<ErrorInfo>()
}
