/*
 * Exposes three LiveData results and three methods that hand them to InviteValidationRepository,
 * which fills them; errors go to errorLiveData. The repository is created lazily with
 * viewModelScope, so work it starts there is cancelled when the view model is cleared.
 */
package com.solterix.charginganimation.ui.invitevalidation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.solterix.charginganimation.base.bean.invite.InviteInfoBean
import com.solterix.charginganimation.base.bean.invite.InviteInputStatusBean
import com.solterix.charginganimation.base.bean.user.SignAfterBean
import unnamed.InviteValidationRepository

class InviteValidationViewModel : BaseViewModel() {

    private val repository by lazy { InviteValidationRepository(viewModelScope, errorLiveData) }

    /** How many friends entered this user's code. */
    val inviteInfoData by lazy { MutableLiveData<InviteInfoBean>() }

    /** The coupon count after an accepted code. */
    val validationData by lazy { MutableLiveData<SignAfterBean>() }

    /** Whether this user may still enter a code. */
    val inputStatusData by lazy { MutableLiveData<InviteInputStatusBean>() }

    fun getInviteInfo() {
        repository.getInviteInfo(inviteInfoData)
    }

    fun getInputStatus() {
        repository.requestInputStatus(inputStatusData)
    }

    fun inviteValidation(inviteCode: String) {
        repository.inviteValidation(inviteCode, validationData)
    }
}
