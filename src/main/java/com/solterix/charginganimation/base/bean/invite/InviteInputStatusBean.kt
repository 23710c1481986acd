/*
 * Pairs a disable flag, false by default, with an invite code that may be null.
 */
package com.solterix.charginganimation.base.bean.invite

data class InviteInputStatusBean(
    val disable: Boolean = false,
    val inviteCode: String? = null,
)
