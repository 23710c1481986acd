/*
 * Binds each store subscription product to a row of item_vip_products, showing its title and price
 * and choosing the action label from the current user's VIP state. The icon, text colours and
 * label background are picked from the product id's prefix. BaseQuickAdapter calls convert once
 * for each row it shows, passing that row's list item.
 */
package com.solterix.charginganimation.ui.vip.adapter

import androidx.core.content.ContextCompat
import com.android.billingclient.api.SkuDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solterix.charginganimation.R
import unnamed.UserManager

class VipProductsAdapter(data: MutableList<SkuDetails>) :
    BaseQuickAdapter<SkuDetails, BaseViewHolder>(R.layout.item_vip_products, data) {
    /**
     * Both branches set the same views, so a recycled row never keeps the icon or colours of the
     * product it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: SkuDetails) {
        holder.setText(R.id.tvSub, item.title)
        holder.setText(R.id.tvBuy, item.price)
        // Label text is chosen for every row from the global UserManager state, not from the
        // product, so all rows show the same label.
        if (UserManager.isVip()) {
            holder.setText(R.id.tvSubscribed, context.getString(R.string.renew_subscription))
        } else {
            holder.setText(R.id.tvSubscribed, context.getString(R.string.subscribed))
        }
        val skuType = item.sku
        // The prefix match ignores case, so ids like "SVIP_year" or "svipMonth" get the second
        // style, while "vip_month" falls to the else branch.
        if (skuType.startsWith("svip", ignoreCase = true)) {
            holder.setImageResource(R.id.ivVip, R.drawable.vip_img_vip2)
            holder.setTextColor(R.id.tvSub, ContextCompat.getColor(context, R.color.white))
            holder.setTextColor(R.id.tvBuy, ContextCompat.getColor(context, R.color.white))
            holder.setBackgroundResource(R.id.tvSubscribed, R.drawable.vip_shape_subscribed_bg2)
            holder.setTextColor(R.id.tvSubscribed, ContextCompat.getColor(context, R.color.color_4B1C12))
        } else {
            holder.setImageResource(R.id.ivVip, R.drawable.vip_img_vip1)
            holder.setTextColor(R.id.tvSub, ContextCompat.getColor(context, R.color.color_8C510F))
            holder.setTextColor(R.id.tvBuy, ContextCompat.getColor(context, R.color.color_3C3C3C))
            holder.setBackgroundResource(R.id.tvSubscribed, R.drawable.vip_shape_subscribed_bg)
            holder.setTextColor(R.id.tvSubscribed, ContextCompat.getColor(context, R.color.color_3C3C3C))
        }
    }
}
