/*
 * Bottom sheet where the user enters an invite code and submits it for verification. On open it
 * shows a loader and asks the view model whether input is still allowed. That answer either locks
 * the field with the stored code or leaves it editable. A successful submit stores the new coupon
 * count, signals the shared view model and closes the sheet. A private isLoading flag sets whether
 * the button and field are enabled, and each result or error clears the loader.
 */
package com.solterix.charginganimation.ui.invitevalidation.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gl.baselibrary.base.fragment.BaseBottomSheetDialogFragment
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.DialogInviteValidationBinding
import com.solterix.charginganimation.ui.invitevalidation.viewmodel.InviteValidationViewModel
import unnamed.FragmentBindingDelegate
import unnamed.PrefStore
import unnamed.ToastUtils
import unnamed.UserManager
import unnamed.ViewUtils

/**
 * isInvited only sets how the button looks at first. The input-status reply sets it again later.
 */
class InviteCodeInputDialog(private val isInvited: Boolean = false) : BaseBottomSheetDialogFragment() {

    private val binding: DialogInviteValidationBinding by FragmentBindingDelegate(
        DialogInviteValidationBinding::class.java,
        this
    )
    /**
     * Scoped to this sheet, so it is a separate instance from the activity's view model.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this)[InviteValidationViewModel::class.java]
    }
    /**
     * Scoped to App.instance, so signals posted here reach every screen that observes that same
     * instance.
     */
    private val mShareViewModel by lazy {
        ViewModelProvider(App.instance)[ShareViewModel::class.java]
    }

    private val isLoading by lazy { MutableLiveData<Boolean>() }

    override fun initView() {
        showLoading()
        mViewModel.getInputStatus()
        initContentView()
        if (isInvited) {
            binding.mValidationTv.isSelected = true
            binding.mValidationTv.isEnabled = false
            binding.mValidationTv.setTextColor(
                ContextCompat.getColor(requireContext(), com.just.agentweb.R.color.white)
            )
            binding.mValidationTv.text = getString(R.string.submitted)
        } else {
            binding.mValidationTv.isSelected = false
            binding.mValidationTv.isEnabled = true
            binding.mValidationTv.text = getString(R.string.verify)
        }
    }

    override fun getBindingRoot(): View = binding.root

    override fun observe() {
        // On success the coupon count is stored and the app-wide coupon signal is posted before
        // the sheet closes.
        mViewModel.validationData.observe(viewLifecycleOwner) {
            PrefStore.setCouponNum(it.couponNum)
            mShareViewModel.updateCouponCount.postValue(Unit)

            hideLoading()
            this.dismiss()
        }
        mViewModel.inputStatusData.observe(viewLifecycleOwner) {
            // Passing disable stops the isLoading observer from re-enabling locked controls. For
            // example, disable=true posts true, so the button and field stay disabled after the
            // loader hides.
            hideLoading(it.disable)
            binding.mValidationTv.isSelected = it.disable
            binding.mValidationTv.isEnabled = !it.disable
            binding.mInviteCodeInput.isEnabled = !it.disable
            binding.mInviteCodeInput.isFocusable = !it.disable
            binding.mInviteCodeInput.isFocusableInTouchMode = !it.disable
            if (it.disable) {
                binding.mInviteCodeInput.setText("${it.inviteCode}")
                binding.mValidationTv.text = getString(R.string.submitted)
            } else {
                binding.mValidationTv.text = getString(R.string.verify)
            }
        }
        // Any error hides the loader and posts false, so the user can edit the code and try again.
        mViewModel.errorLiveData.observe(viewLifecycleOwner) {
            hideLoading()
        }

        // Tied to the sheet's view, so the observer goes with the closed sheet.
        mShareViewModel.updateUserInfo.observeInFragment(this, Observer {
            initContentView()
        })

        isLoading.observe(viewLifecycleOwner) {
            binding.mValidationTv.isEnabled = !it
            binding.mInviteCodeInput.isEnabled = !it
        }
    }

    override fun initListener() {
        binding.mValidationTv.setOnClickListener {
            // An empty field gets a toast and sends no request.
            if (binding.mInviteCodeInput.text.isEmpty()) {
                ToastUtils.show(getString(R.string.invite_validation_input_empty))
            } else {
                showLoading()
                mViewModel.inviteValidation(binding.mInviteCodeInput.text.toString())
            }
        }
    }

    private fun showLoading() {
        ViewUtils.show(binding.mLottieLoadingView)
        isLoading.postValue(true)
    }

    /**
     * stop is posted as the new loading state, so hideLoading(true) hides the spinner but keeps
     * the controls disabled.
     */
    private fun hideLoading(stop: Boolean = false) {
        ViewUtils.hide(binding.mLottieLoadingView)
        isLoading.postValue(stop)
    }

    private fun initContentView() {
        // Adds the invite coupon amount as "+N" in the symbol colour after the input_content text,
        // for example 3 gives "+3". It is rebuilt on each user-info update, so the amount follows
        // the latest value.
        val builder = SpannableStringBuilder(getString(R.string.input_content))
        val iconSpan = SpannableString("+${UserManager.getInviteCoupon()}")
        iconSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.symbol_color)),
            0,
            iconSpan.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        builder.append(iconSpan)
        binding.mContentTv.text = builder
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the soft keyboard when the sheet's view is destroyed, using the window token of
        // the view that currently has focus in the activity.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
    }
}
