/*
 * Fills the code tab once in init and wires its two buttons. Each click reads the invite code from
 * UserManager again rather than using the text on screen. A null code leaves the text empty and
 * makes both buttons do nothing.
 */
package com.solterix.charginganimation.ui.invitevalidation.fragment

import android.os.Bundle
import android.view.View
import com.gl.baselibrary.base.fragment.BaseFragment
import com.solterix.charginganimation.R
import com.solterix.charginganimation.databinding.FragmentCodeInvitationBinding
import unnamed.AppConfig
import unnamed.FragmentViewBindingDelegate
import unnamed.UserManager
import unnamed.copyStr
import unnamed.shareStr

/**
 * The code tab: the user's invite code, copied by the copy icon and shared by the action button.
 */
class InviteCodeInvitationFragment : BaseFragment() {

    private val binding: FragmentCodeInvitationBinding by FragmentViewBindingDelegate(
        FragmentCodeInvitationBinding::class.java,
        this
    )

    override fun getBindingRoot(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        // Read once when the view is created; a code that arrives later shows only after the view
        // is recreated.
        binding.mInviteCode.text = UserManager.getInviteCode()
        binding.mCopyIv.setOnClickListener {
            UserManager.getInviteCode()?.let { requireContext().copyStr(it) }
        }
        binding.mActionBtn.setOnClickListener {
            UserManager.getInviteCode()?.let {
                // The link is the share URL followed directly by the code. The message is the
                // invite-code label, a colon, a space and the code.
                requireContext().shareStr(
                    requireContext(),
                    AppConfig.getShareUrl() + it,
                    getString(R.string.label_invite_code) + ": " + it
                )
            }
        }
    }
}
