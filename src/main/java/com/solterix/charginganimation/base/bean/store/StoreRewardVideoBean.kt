/*
 * Holds three read-only integers, count, couponNum and num, each defaulting to 0.
 */
package com.solterix.charginganimation.base.bean.store

data class StoreRewardVideoBean (

        val count :Int=0,
        val couponNum :Int=0,
        val num :Int=0
)
