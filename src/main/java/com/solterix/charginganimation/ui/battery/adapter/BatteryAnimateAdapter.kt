/*
 * Feeds a ViewPager2 one AnimCategoryPageFragment per entry in the list. Each fragment is built
 * from that entry's categoryId, and the page count follows the list's current size.
 */
package com.solterix.charginganimation.ui.battery.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solterix.charginganimation.base.bean.animation.AnimCategoryItem
import com.solterix.charginganimation.ui.animation.fragment.AnimCategoryPageFragment

class BatteryAnimateAdapter(val item: MutableList<AnimCategoryItem>, fA: FragmentActivity) :
    FragmentStateAdapter(fA) {
    override fun createFragment(position: Int): Fragment {
        // Position maps straight to the list index, so position 2 shows the third category.
        return AnimCategoryPageFragment.newInstance(item[position].categoryId)
    }

    override fun getItemCount(): Int {
        return item.size
    }
}
