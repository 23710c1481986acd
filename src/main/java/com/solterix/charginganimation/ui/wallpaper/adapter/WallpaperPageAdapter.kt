/*
 * Supplies three ViewPager2 pages, each a WallpaperListFragment for one type. Position 0 gets type
 * 3, position 1 gets type 2, and every later position gets type 1, in the same order as the
 * collect pager.
 */
package com.solterix.charginganimation.ui.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solterix.charginganimation.ui.wallpaper.fragment.WallpaperListFragment

class WallpaperPageAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> WallpaperListFragment.newInstance(3)
            1 -> WallpaperListFragment.newInstance(2)
            else -> WallpaperListFragment.newInstance(1)
        }
    }
}
