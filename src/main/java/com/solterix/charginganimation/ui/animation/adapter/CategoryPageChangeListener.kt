/*
 * Passes each newly selected page index to CustomViewPager.setCurrent on the same pager the
 * listener is registered on.
 */
package com.solterix.charginganimation.ui.animation.adapter

import androidx.viewpager.widget.ViewPager
import com.solterix.charginganimation.widget.viewpager2.CustomViewPager

/** Re-measures the wrap-content category pager to the page just selected. */
class CategoryPageChangeListener(private val vp: CustomViewPager) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        vp.setCurrent(position)
    }
}
