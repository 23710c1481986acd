/*
 * Holds the list of VIP products, defaulting to an empty list.
 */
package com.solterix.charginganimation.base.bean.vip

data class VipProductsBean(val item:List<VipProductsItem> = emptyList())
