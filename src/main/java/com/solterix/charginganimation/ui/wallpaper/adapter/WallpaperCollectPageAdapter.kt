/*
 * Supplies three ViewPager2 pages, each a WallpaperCollectFragment built with a type argument.
 * Position 0 gets type 3, position 1 gets type 2, and any later position gets type 1.
 */
package com.solterix.charginganimation.ui.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solterix.charginganimation.ui.wallpaper.fragment.WallpaperCollectFragment

class WallpaperCollectPageAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> WallpaperCollectFragment.newInstance(3)
            1 -> WallpaperCollectFragment.newInstance(2)
            else -> WallpaperCollectFragment.newInstance(1)
        }
    }
}
