/*
 * Holds a purchase's data and signature strings, both defaulting to null.
 */
package com.solterix.charginganimation.base.bean.store

data class PurchaseBean(
    val data: String?=null,
    val signature: String?=null
)
