/*
 * Shows category names in a list whose first row looks selected. onBindViewHolder lets the library
 * bind first, which calls convert to set the name, and then applies the selection state and text
 * color, so its color overrides whatever the row had before.
 */
package com.solterix.charginganimation.ui.animation.adapter

import android.content.res.ColorStateList
import android.widget.TextView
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

    private var defaultTextColors: ColorStateList? = null

    override fun convert(holder: BaseViewHolder, item: AnimCategoryItem) {
        holder.setText(R.id.tv_cate_name, item.name)
    }

    /**
     * 默认选中第一个
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Only position 0 gets the selected state and white text here; other rows are reset to
        // the unselected state and the layout's default text color.
        super.onBindViewHolder(holder, position)
        val nameView = holder.getViewOrNull<TextView>(R.id.tv_cate_name)
        // The text colors of the first row bound are saved once, before any row is turned white,
        // so a recycled view that was row 0 can get its layout colors back when it is reused for
        // another row.
        if (defaultTextColors == null) defaultTextColors = nameView?.textColors
        if (position == 0) {
            holder.itemView.isSelected = true
            holder.setTextColor(
                R.id.tv_cate_name,
                ContextCompat.getColor(context, R.color.white)
            )
        } else {
            holder.itemView.isSelected = false
            defaultTextColors?.let { nameView?.setTextColor(it) }
        }
    }
}
