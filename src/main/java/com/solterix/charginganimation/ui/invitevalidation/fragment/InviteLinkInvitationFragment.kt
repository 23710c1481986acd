/*
 * Holds a single button that shares the invite link through shareStr; there is no other state and
 * no views to fill.
 */
package com.solterix.charginganimation.ui.invitevalidation.fragment

import android.os.Bundle
import android.view.View
import com.gl.baselibrary.base.fragment.BaseFragment
import com.solterix.charginganimation.R
import com.solterix.charginganimation.databinding.FragmentLinkInvitationBinding
import unnamed.AppConfig
import unnamed.FragmentViewBindingDelegate
import unnamed.UserManager
import unnamed.shareStr

/**
 * The link tab: the action button shares the app's invite link, which carries the user's code.
 */
class InviteLinkInvitationFragment : BaseFragment() {

    private val binding: FragmentLinkInvitationBinding by FragmentViewBindingDelegate(
        FragmentLinkInvitationBinding::class.java,
        this
    )

    override fun getBindingRoot(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        binding.mActionBtn.setOnClickListener {
            requireContext().shareStr(
                requireContext(),
                AppConfig.getShareUrl() + (UserManager.getInviteCode() ?: ""),
                getString(R.string.label_invite_friends)
            )
        }
    }
}
