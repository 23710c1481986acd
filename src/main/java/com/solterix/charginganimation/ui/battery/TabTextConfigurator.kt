/*
 * Builds each tab's custom view for TabLayoutMediator from item_main_tab. The title comes from the
 * category at the same index as the pager page, and the hot icon appears on tab 1 only.
 */
package com.solterix.charginganimation.ui.battery

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.animation.AnimCategoryItem
import com.solterix.charginganimation.base.bean.animation.AnimationCategoryBean
import com.solterix.charginganimation.databinding.FragmentAnimationListBinding
import unnamed.show

internal class TabTextConfigurator(private val list: List<AnimCategoryItem>, private val binding: FragmentAnimationListBinding, private val observer: CategoryObserver, it: AnimationCategoryBean) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A new view with no parent is inflated on every call through the fragment's
        // layoutInflater.
        val inflate = observer.fragment.layoutInflater.inflate(R.layout.item_main_tab, null)
        val mTabTv = inflate.findViewById<TextView>(R.id.mTabTv)
        mTabTv.text = list[position].name

        // Index 1 holds the super charge category that CategoryObserver inserts whenever the
        // fetched list is non-empty.
        if (position == 1) {
            val mTabHotIv = inflate.findViewById<ImageView>(R.id.mTabHotIv)
            mTabHotIv.show()
        }
        // The fragment's tab listener finds mTabTv through this custom view to change its colour.
        tab.customView = inflate
    }

}
