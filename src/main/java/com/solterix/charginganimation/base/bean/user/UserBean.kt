package com.solterix.charginganimation.base.bean.user

/**
 * Reply of the device sign-in: the account, and the app-wide settings that come with it.
 */
data class UserBean(
    val user: User? = null,
    val adClickDuration: Int = 0,
    val reviewMode: Boolean? = null,
    val hasUpdate: Boolean? = null,
    val force: Boolean = false,
    val updateUrl: String? = null
)
