package com.solterix.charginganimation.base.bean.user

/**
 * A draw's result: the prize won, the draws used today and the coupon count after it.
 */
data class TurntableReward(
    val itemId: Int = 0,
    val currentNum: Int = 0,
    val couponNum: Int = 0
)
