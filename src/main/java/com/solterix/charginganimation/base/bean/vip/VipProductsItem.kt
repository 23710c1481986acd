/*
 * Carries one VIP product's content, price and product id; each may be null.
 */
package com.solterix.charginganimation.base.bean.vip

data class VipProductsItem(val content:String?=null,val price:String?=null,val productId:String?=null)
