/*
 * Turns each delivered category list into pager pages and tabs, inserting a locally built super
 * charge category with id 8 in second place. On the first visit it also moves the pager to that
 * tab.
 */
package com.solterix.charginganimation.ui.battery

import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.animation.AnimCategoryItem
import com.solterix.charginganimation.base.bean.animation.AnimationCategoryBean
import com.solterix.charginganimation.ui.battery.adapter.BatteryAnimateAdapter
import unnamed.PrefStore

internal class CategoryObserver(val fragment: BatteryAnimateFragment) : Observer<AnimationCategoryBean> {
    override fun onChanged(it: AnimationCategoryBean) {
        fragment.finishLoading()
        val binding = fragment.binding
        // A null items list skips the rebuild, so any earlier adapter and tabs stay in place.
        it.items?.let { categories ->

            // The super charge category goes right after the first category
            val mCategories = ArrayList<AnimCategoryItem>()
            // A fetched list A, B, C becomes A, super charge, B, C. An empty list becomes super
            // charge alone, which then sits at index 0.
            val animCategoryItem = AnimCategoryItem().apply {
                categoryId = 8
                name = fragment.getString(R.string.string_super_charge)
            }
            // categories[0] is only added when the list is non-empty.
            if (categories.isNotEmpty()) mCategories.add(categories[0])
            mCategories.add(animCategoryItem)
            for (index in 1 until categories.size) {
                mCategories.add(categories[index])
            }
            // The pager and the tab titles both read mCategories, so each tab index names the page
            // at the same index.
            binding.mViewPager2.adapter = BatteryAnimateAdapter(mCategories, fragment.requireActivity())

            TabLayoutMediator(fragment.binding.mTabLayout, fragment.binding.mViewPager2, TabTextConfigurator(mCategories, binding, this, it)).attach()
        }

        // On the first open, start on the super charge tab
        if (PrefStore.getBoolean("SP_BATTERY_IS_FIRST")) {
            binding.mViewPager2.setCurrentItem(1, false)
            PrefStore.putBoolean("SP_BATTERY_IS_FIRST", false)
        }
    }
}
