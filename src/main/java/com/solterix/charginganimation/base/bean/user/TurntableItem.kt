package com.solterix.charginganimation.base.bean.user

/**
 * One prize of the wheel: gold coupons.
 */
data class TurntableItem(
    val itemId: Int = 0,
    val gold: Int = 0
)
