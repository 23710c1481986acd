/*
 * Feeds a banner of poster templates. Each page's data is a layout id, which bindData inflates,
 * fills with fixed title, subtitle and content strings, and places inside the page container that
 * getLayoutId supplies.
 */
package com.solterix.charginganimation.ui.microtools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.solterix.charginganimation.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class QRCodePosterBannerViewAdapter(private val context:Context) : BaseBannerAdapter<Int>() {

     override fun bindData(holder: BaseViewHolder<Int>?, data: Int, position: Int, pageSize: Int) {
          val inflater = LayoutInflater.from(context)
          // each banner page is a poster template layout id
          val view = inflater.inflate(data, null) as View
          with(view.findViewById<TextView>(R.id.mPosterTitleTv)) {
               text = context.getText(R.string.create_poster)
          }
          with(view.findViewById<TextView>(R.id.mPosterSubtitleTv)) {
               text = context.getText(R.string.activity_marquee_text)
          }
          with(view.findViewById<TextView>(R.id.mPosterContentTv)) {
               text = context.getText(R.string.create_poster_one)
          }
          val view1 = holder?.itemView?.findViewById<RelativeLayout>(R.id.qr_code_banner_container)
          // Holders are reused across pages, so the container is cleared first; without it a
          // rebind would stack a second poster over the previous one.
          view1?.removeAllViews()
          view1?.addView(view)
     }

     override fun getLayoutId(viewType: Int): Int {
          // Every page uses this same host layout whatever the viewType; pages differ only through
          // the inflated data layout.
          return R.layout.activity_qr_code_banner
     }

}
