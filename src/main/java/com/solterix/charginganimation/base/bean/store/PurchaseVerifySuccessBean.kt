/*
 * Four nullable fields defaulting to null; only purchaseToken and message are reassignable.
 */
package com.solterix.charginganimation.base.bean.store

data class PurchaseVerifySuccessBean (
    val serviceKey:String?=null,
    val serviceValue:Any?=null,
    var purchaseToken:String?=null,
    var message:String?=null
        )
