/*
 * Supplies a banner view with string pages, each inflating page_banner_main_layout and showing its
 * string in mTvTitle; binding is skipped when the holder is null.
 */
package com.solterix.charginganimation.ui.main.adapter

import com.solterix.charginganimation.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerViewAdapter : BaseBannerAdapter<String>() {

    override fun bindData(
        holder: BaseViewHolder<String>?, data: String?, position: Int, size: Int
    ) {
        holder?.setText(R.id.mTvTitle, data)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.page_banner_main_layout
    }
}
