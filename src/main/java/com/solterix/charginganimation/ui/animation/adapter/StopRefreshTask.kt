/*
 * Delayed task posted for STOP_REFRESH: it resets the icon's rotation and strips update listeners
 * from the adapter's latest refresh animator.
 */
package com.solterix.charginganimation.ui.animation.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solterix.charginganimation.base.bean.multi.BaseMultiBean

internal class StopRefreshTask(private val view: ImageView, private val adapter: AnimPageListAdapter, holder: BaseViewHolder, item: BaseMultiBean) : Runnable {

    override fun run() {
        view.rotation = 0f
        adapter.refreshAnim?.removeAllUpdateListeners()
    }

}
