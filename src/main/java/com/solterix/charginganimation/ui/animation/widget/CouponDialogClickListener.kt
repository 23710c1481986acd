/*
 * Singleton click handler that ignores the clicked view and opens CouponDialogManager's dialog on
 * ActivityTracker's current activity, which must be a FragmentActivity for the cast.
 */
package com.solterix.charginganimation.ui.animation.widget

import android.view.View

import androidx.fragment.app.FragmentActivity

import unnamed.ActivityTracker
import unnamed.CouponDialogManager

object CouponDialogClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        val mCouponDialogManager = CouponDialogManager.getInstance()
        (ActivityTracker.getInstance().currentActivity as FragmentActivity).supportFragmentManager.let {
            mCouponDialogManager.show(it)
        }
    }
}
