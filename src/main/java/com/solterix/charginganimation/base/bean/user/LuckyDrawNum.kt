/*
 * A plain mutable holder; both counts stay at zero until a screen sets them.
 */
package com.solterix.charginganimation.base.bean.user

/**
 * The lucky-draw badge state handed between screens: draws used today (num) and draws allowed
 * (count).
 */
class LuckyDrawNum {
    var num: Int = 0
    var count: Int = 0
}
