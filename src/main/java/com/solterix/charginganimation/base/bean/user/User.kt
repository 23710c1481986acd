package com.solterix.charginganimation.base.bean.user

/**
 * The signed-in device user as the server sends it (device login, purchase verification). Each
 * field matches a user key of PrefStore; UserManager.saveUser stores the fields that are present.
 */
data class User(
    val uid: Int? = null,
    val status: Int? = null,
    val token: String? = null,
    val inviteCode: String? = null,
    val vip: Boolean? = null,
    val svip: Boolean? = null,
    val vipLeftTime: Int? = null,
    val couponNum: Int? = null,
    val inviteReward: Int? = null,
    val inputReward: Int? = null,
    val country: String? = null,
)
