/*
 * Fields default to null, 0, type 1 and false; only description, price, productId and image are
 * reassignable.
 */
package com.solterix.charginganimation.base.bean.store

data class StoreItem(
    val createTime : String?=null,
    var description : String?=null,
    val id : Int=0,
    val number : Int=0,
    var price : String?=null,
    var productId : String?=null,
    var image : String?=null,
    val type : Int =1,
    val status: Boolean=false
)
