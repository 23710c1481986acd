/*
 * Hosts the main screen: a three-page ViewPager2 driven by the bottom navigation bar, plus the
 * daily sign-in and lucky draw dialogs. Startup requests device authorization, preloads ads for
 * users who are neither VIP nor ad-free, and stores a default animation if none is saved. When
 * authorization completes, the observer requests animation config and update checks and signals
 * ShareViewModel to load the battery animation. ShareViewModel is application-scoped, so other
 * screens can post to it to re-run authorization or open the lucky draw here. Both view models are
 * lateinit, so initViewModel must run before observe or init uses them.
 */
package com.solterix.charginganimation.ui.main.activity

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.gl.baselibrary.base.activity.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.bean.user.DailySignBean
import com.solterix.charginganimation.base.bean.user.LuckyDrawNum
import com.solterix.charginganimation.base.bean.user.TurntableInfo
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.ActivityMainBinding
import com.solterix.charginganimation.ui.main.adapter.MainPagerAdapter
import com.solterix.charginganimation.ui.main.viewmodel.MainViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityBindingDelegate
import unnamed.ActivityTracker
import unnamed.AdLoader
import unnamed.ConfirmDialog
import unnamed.DailySignDialog
import unnamed.LuckyDrawDialog as LuckDrawDialog
import unnamed.PrefStore
import unnamed.UserManager

class MainActivity : BaseActivity() {

    private val binding by ActivityBindingDelegate(ActivityMainBinding::class.java, this)
    private lateinit var mMainViewModel: MainViewModel
    private lateinit var mShareViewModel: ShareViewModel
    private var isFirst: Boolean = true
    /**
     * The dialogs are created lazily on first need and then reused, so later data updates go to
     * the same instances.
     */
    private var mDailySignDialog: DailySignDialog? = null
    private var mLuckDrawDialog: LuckDrawDialog? = null
    private var mLuckDrawData: TurntableInfo? = null
    private var mDailySignData: DailySignBean? = null


    override fun initStatusBar() {
        //状态栏透明
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun initViewModel() {
        mMainViewModel = getActivityViewModel(MainViewModel::class.java)
        // Application scope lets the main screen and other screens exchange events through one
        // shared instance.
        mShareViewModel = getApplicationScopeViewModel(ShareViewModel::class.java)
    }
    override fun observe() {
        // The dialog is built from the first emission only; later non-reload emissions show that
        // same instance without passing it the new data.
        mMainViewModel.dailySignData.observe(this@MainActivity){
            mDailySignData = it
            if (mDailySignDialog == null) {
                mDailySignDialog = DailySignDialog.getInstance(this@MainActivity, it)
            }
            // A reload refreshes the dialog only while it is visible; a reload that arrives while
            // it is hidden changes nothing except mDailySignData.
            if (it.isReload) {
                if (mDailySignDialog != null && mDailySignDialog!!.isShowing) {
                    mDailySignDialog?.apply {
                        reset()
                        setData(it)
                    }
                }

            } else {
                mDailySignDialog?.show()
            }

        }

        // Runs on every authorization result, including ones triggered again through
        // resetAuthDevice.
        mMainViewModel.authDevice.observe(this@MainActivity){     //更新用户信息完成 请求动画和检查是否需要更新配置信息
            mMainViewModel.getGlobalAnimationConfig()
            mMainViewModel.checkAnimationUpdate()
            mShareViewModel.loadBatteryAnim.postValue(Unit)
        }

        mMainViewModel.turntableInfo.observe(this@MainActivity){
            // Only num and count are copied into LuckyDrawNum, which feeds the lucky draw dot
            // shown elsewhere.
            val data = LuckyDrawNum()
            data.num = it.num
            data.count = it.count
            mShareViewModel.updateLuckyDrawDot.postValue(data)
            mLuckDrawData = it
            // The dialog may not exist yet if info arrives before startLuckDraw, so it is created
            // here to receive the bound data.
            if (mLuckDrawDialog == null) {
                mLuckDrawDialog = LuckDrawDialog(this@MainActivity)
            }
            mLuckDrawDialog?.bindInfo(it)
        }

        mMainViewModel.luckyDrawError.observe(this@MainActivity){
            // The top tracked activity is used as the context, so the dialog appears over
            // whichever screen is in front.
            val confirmDialog: ConfirmDialog = ConfirmDialog(
                ActivityTracker.instance.topActivity() as Context,
                App.instance.getString(R.string.network_error),
                App.instance.getString(R.string.network_error_auth_device),
                App.instance.getString(R.string.network_error_retry),
                App.instance.getString(R.string.cancel)
            )
            confirmDialog.setOnConfirmListener {
                // The listener's argument picks the retry: a nonzero value repeats
                // getTurntableReward, and zero repeats getTurntableInfo.
                if (it != 0) {
                    mMainViewModel.getTurntableReward()
                } else {
                    mMainViewModel.getTurntableInfo()
                }
            }
            confirmDialog.show()
        }
        mShareViewModel.reloadList.observeInActivity(this@MainActivity){ //此处无需处理
        }


        mShareViewModel.resetAuthDevice.observeInActivity(this@MainActivity){ mMainViewModel.authDevice()}

        mShareViewModel.startLuckyDraw.observeInActivity(this@MainActivity){ startLuckDraw()}

    }

    /**
     * The dialog is shown at once, and fresh info reaches it later through the turntableInfo
     * observer.
     */
    private fun startLuckDraw() {
        mMainViewModel.getTurntableInfo()
        if (mLuckDrawDialog == null) {
            mLuckDrawDialog = LuckDrawDialog(this@MainActivity)
        }

        mLuckDrawDialog?.show()
    }

    override fun init(savedInstanceState: Bundle?) {
        initBottomPageChange()
        initData()
    }

    private fun initBottomPageChange() {
        //设置第二个图标的大小
        binding.mBottomView.setIconSizeAt(1, 40f, 40f)
        //禁止滑动
        binding.mViewPager2.isUserInputEnabled = false
        //设置适配器
        binding.mViewPager2.adapter = MainPagerAdapter(this)
        binding.mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            //由ViewPager的滑动，来改变导航栏的选中状态
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page position is used directly as the menu index, so the menu order must
                // match the adapter's page order.
                binding.mBottomView.menu.getItem(position).isChecked = true
            }
        })
        binding.mBottomView.labelVisibilityMode =
            LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        // A null tint list keeps the icons' own colors instead of applying the selected or
        // unselected tint.
        binding.mBottomView.itemIconTintList = null
        binding.mBottomView.setOnNavigationItemSelectedListener(
            BottomNavigationView.OnNavigationItemSelectedListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    // Passing false switches pages without the smooth-scroll animation, which
                    // matches swiping being disabled.
                    R.id.navigation_effect_home -> binding.mViewPager2.setCurrentItem(
                        0,
                        false
                    )

                    R.id.navigation_wallpaper_home -> binding.mViewPager2.setCurrentItem(
                        1,
                        false
                    )

                    R.id.navigation_me -> binding.mViewPager2.setCurrentItem(
                        2,
                        false
                    )
                }
                // Returning true for every item lets the tapped item become the checked one.
                true
            })
    }


    private fun initData() {
        // Authorization goes first because the animation requests depend on its observer firing.
        mMainViewModel.authDevice()
        if (!UserManager.isVip && !PrefStore.isAdRemoved) {
            preLoadAd()
        }
        setDefaultAnim()
    }
    private fun preLoadAd() = AdLoader.loadAd(this)

    private fun setDefaultAnim() {
        // The bundled asset page is saved as the current animation only on a first run with
        // nothing stored, so a saved user choice is never overwritten.
        if (PrefStore.getCurrentAnimation() == null) {
            val defaultAnimation = AnimationInfoBean(
                "android_asset/defaultAnimation.html",
                "defaultAnimation_1",
                getString(R.string.default_animation_name),
                downloadState = 3
            )
            PrefStore.setCurrentAnimation(defaultAnimation)
        }
    }

    private fun showLoading() {}
}
