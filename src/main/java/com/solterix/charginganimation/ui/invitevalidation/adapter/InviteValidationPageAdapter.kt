/*
 * Supplies the two invite pages to the invite screen's ViewPager2 and builds a new fragment
 * whenever the pager asks for a position.
 */
package com.solterix.charginganimation.ui.invitevalidation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solterix.charginganimation.ui.invitevalidation.fragment.InviteCodeInvitationFragment
import com.solterix.charginganimation.ui.invitevalidation.fragment.InviteLinkInvitationFragment

class InviteValidationPageAdapter(fa: FragmentActivity) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * The pager only asks for positions 0 and 1 because the count is 2. Any other position falls
     * back to the invite-code page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> InviteLinkInvitationFragment() // 邀请链接 tab
            1 -> InviteCodeInvitationFragment() // 邀请码 tab
            else -> InviteCodeInvitationFragment()
        }
    }
}
