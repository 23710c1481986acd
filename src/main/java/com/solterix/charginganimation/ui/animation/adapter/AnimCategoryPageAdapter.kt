/*
 * Gives a view pager one AnimCategoryPageFragment per category id, in list order, and only the
 * current page's fragment is resumed.
 */
package com.solterix.charginganimation.ui.animation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.solterix.charginganimation.ui.animation.fragment.AnimCategoryPageFragment

class AnimCategoryPageAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mCateId: ArrayList<Int> = ArrayList()

    override fun getCount(): Int {
        return mCateId.size
    }

    override fun getItem(position: Int): Fragment {
        return AnimCategoryPageFragment.newInstance(mCateId[position])
    }

    fun setCateId(cateIds: List<Int>) {
        // Ids are added, not replaced, so calling this twice with the same list doubles the page
        // count.
        mCateId.addAll(cateIds)
        notifyDataSetChanged()
    }
}
