/*
 * Wraps a nullable list of StoreItem entries, null when none is given.
 */
package com.solterix.charginganimation.base.bean.store

data class StoreProductsBean(
    val item: List<StoreItem>?=null
)
