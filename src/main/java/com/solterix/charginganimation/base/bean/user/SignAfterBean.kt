package com.solterix.charginganimation.base.bean.user

/**
 * The coupon count after a daily sign or an accepted invite code; message is copied from the
 * reply by the repository.
 */
data class SignAfterBean(
    val couponNum: Int = 0,
    var message: String? = null
)
