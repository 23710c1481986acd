/*
 * Gives a ViewPager2 three fragment pages chosen by position: the battery animation page first,
 * the DIY page second and the user page third.
 */
package com.solterix.charginganimation.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solterix.charginganimation.ui.animation.activity.DiyFragment
import com.solterix.charginganimation.ui.battery.BatteryAnimateFragment
import com.solterix.charginganimation.ui.user.activity.UserFragment

class MainPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Must match the branches in createFragment, because every position of 2 or above falls
     * through to UserFragment.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> BatteryAnimateFragment()
            1 -> DiyFragment()
            else -> UserFragment()
        }
    }
}
