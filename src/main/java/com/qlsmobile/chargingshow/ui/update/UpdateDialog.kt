package com.qlsmobile.chargingshow.ui.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.gl.baselibrary.base.fragment.BaseBottomSheetDialogFragment
import com.solterix.charginganimation.databinding.DialogUpdateBinding

/**
 * Offers the new version that the device login reported (hasUpdate). The action opens updateUrl,
 * or the app's store page when the reply names none. A forced update shows only the update
 * button and cannot be dismissed (no cancel, back or outside tap).
 */
class UpdateDialog() :
    BaseBottomSheetDialogFragment() {

    /** Both values travel in the arguments, so a dialog that the framework recreates keeps them. */
    constructor(force: Boolean, updateUrl: String?) : this() {
        arguments = bundleOf("force" to force, "updateUrl" to updateUrl)
    }

    private val force get() = requireArguments().getBoolean("force")
    private val updateUrl get() = requireArguments().getString("updateUrl")

    private val binding by lazy { DialogUpdateBinding.inflate(layoutInflater) }

    override fun getBindingRoot(): View = binding.root

    override fun initView() {
        isCancelable = !force
        binding.mUpdateLl.visibility = if (force) View.GONE else View.VISIBLE
        binding.mForceActionFl.visibility = if (force) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        binding.mCancelFl.setOnClickListener { dismiss() }
        binding.mActionFl.setOnClickListener {
            openUpdate()
            dismiss()
        }
        binding.mForceActionFl.setOnClickListener { openUpdate() }
    }

    private fun openUpdate() {
        val context = requireContext()
        val url = updateUrl?.takeIf { it.isNotBlank() }
            ?: "https://play.google.com/store/apps/details?id=${context.packageName}"
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
