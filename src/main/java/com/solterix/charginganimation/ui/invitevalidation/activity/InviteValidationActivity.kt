/*
 * Shows the invite screen: two pages in a ViewPager2 linked to a tab layout, the number of invited
 * friends, the reward they earned, the gold per invite, and a button that opens the invite-code
 * sheet. The counts first come from values cached in PrefStore. The view model's invite info then
 * replaces them and writes them back to the cache. A user-info update from the app-wide
 * ShareViewModel re-runs initView, so the shown values are read again. initViewModel must run
 * before init and observe, because both use the lateinit mViewModel.
 */
package com.solterix.charginganimation.ui.invitevalidation.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.ActivityInviteValidationBinding
import com.solterix.charginganimation.ui.invitevalidation.adapter.InviteValidationPageAdapter
import com.solterix.charginganimation.ui.invitevalidation.dialog.InviteCodeInputDialog
import com.solterix.charginganimation.ui.invitevalidation.viewmodel.InviteValidationViewModel
import unnamed.ActivityBindingDelegate
import unnamed.PrefStore
import unnamed.UserManager
import unnamed.setOnAvoidFastClickListener
import unnamed.setStatusBar

class InviteValidationActivity : BaseActivity() {

    private val binding: ActivityInviteValidationBinding by ActivityBindingDelegate(
        ActivityInviteValidationBinding::class.java,
        this
    )
    private lateinit var mViewModel: InviteValidationViewModel

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListener()
        initWallpaperPage()
        initData()
    }

    override fun observe() {
        // The reward is the friend count times the per-invite rate, for example 3 friends at 5
        // each gives 15. Both values are cached so that initView can show them on the next open
        // before the request returns.
        mViewModel.inviteInfoData.observe(this) {
            binding.mFriendTv.text = it.count.toString()
            PrefStore.setInviteCount(it.count)
            val reward = it.count * PrefStore.getRewardPerInvite()
            binding.mRewardTv.text = reward.toString()
            PrefStore.setInviteReward(reward)
        }

        getApplicationScopeViewModel(ShareViewModel::class.java)
            .updateUserInfo.observeInActivity(this) {
                // initView reads the cache again, which by then holds any count and reward stored
                // by the observer above.
                initView()
            }
    }

    private fun initData() {
        mViewModel.getInviteInfo()
    }

    private fun initListener() {
        binding.mBackIv.setOnAvoidFastClickListener {
            finish()
        }

        binding.mEnterCode.setOnAvoidFastClickListener {
            val dialog = InviteCodeInputDialog()
            dialog.show(supportFragmentManager, "dialog")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.mGoldTv.text = "+${UserManager.getInviteGold()}"
        binding.mFriendTv.text = PrefStore.getInviteCount().toString()
        binding.mRewardTv.text = PrefStore.getInviteReward().toString()
    }

    override fun initViewModel() {
        mViewModel = getActivityViewModel(InviteValidationViewModel::class.java)
    }

    private fun initWallpaperPage() {
        binding.mViewPager2.adapter = InviteValidationPageAdapter(this)
        // Ties tab selection and page swipes together so each follows the other.
        ViewPager2Delegate.install(binding.mViewPager2, binding.mDslTabLayout)
    }

    override fun initStatusBar() {
        setStatusBar()
    }
}
