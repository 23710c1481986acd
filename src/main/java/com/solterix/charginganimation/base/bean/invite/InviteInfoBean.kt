/*
 * Holds a single invite count, which is zero by default.
 */
package com.solterix.charginganimation.base.bean.invite

data class InviteInfoBean(
    val count: Int = 0,
)
