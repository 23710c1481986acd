package com.solterix.charginganimation.ui.animation.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.animation.AnimCategoryItem

/**
 * 分类标题适配器
 */
class AnimCategoryItemAdapter(data: MutableList<AnimCategoryItem>) :
    BaseQuickAdapter<AnimCategoryItem, BaseViewHolder>(R.layout.item_cate, data) {

    override fun convert(holder: BaseViewHolder, item: AnimCategoryItem) {
        holder.setText(R.id.tv_cate_name, item.name)
    }

    /**
     * 默认选中第一个
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Only position 0 gets the selected state and white text here; other rows keep whatever
        // state the recycled holder already had, so any later selection change must reset it
        // explicitly.
        super.onBindViewHolder(holder, position)
        if (position == 0) {
            holder.itemView.isSelected = true
            holder.setTextColor(
                R.id.tv_cate_name,
                ContextCompat.getColor(context, R.color.white)
            )
        }
    }
}
