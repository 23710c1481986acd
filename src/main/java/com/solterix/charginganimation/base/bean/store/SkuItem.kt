/*
 * Pairs a billing-library SkuDetails with a reassignable icon URL, both nullable.
 */
package com.solterix.charginganimation.base.bean.store

import com.android.billingclient.api.SkuDetails

data class SkuItem(
    var iconUrl: String?=null,
    val skuDetails: SkuDetails?=null,
)
