package com.solterix.charginganimation.base.bean.user

/**
 * The account as the backend sends it; fields absent from a reply stay null.
 */
data class User(
    val userId: Int? = null,
    val status: Int? = null,
    val token: String? = null,
    val inviteCode: String? = null,
    val vip: Boolean? = null,
    val svip: Boolean? = null,
    val vipLeftTime: Int? = null,
    val couponNum: Int? = null,
    val inviteReward: Int? = null,
    val inputReward: Int? = null,
    val country: String? = null
)
