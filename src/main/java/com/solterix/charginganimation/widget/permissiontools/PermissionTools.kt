/*
 * Shows a panel of permission switches for the battery-optimization whitelist, float window,
 * notifications and app widget, inflated as LayoutPermissionToolsBinding. Construction shows or
 * hides the whitelist row and wires each switch to its own listener class, which receives this
 * view and the binding to reach the context and the sibling error markers. As a LifecycleObserver,
 * resume posts status runnables that resync the switches with the real system state, and stop
 * clears the error markers' blink animations. Help icons open HelpBubble popups with fixed
 * styling.
 */
package com.solterix.charginganimation.widget.permissiontools

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solterix.charginganimation.R
import com.solterix.charginganimation.databinding.LayoutPermissionToolsBinding
import unnamed.HelpBubble
import unnamed.InflateBindingDelegate
import unnamed.PermissionUtils
import unnamed.RomUtils
import unnamed.ViewUtils

/**
 * 权限处理
 */

class PermissionTools @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * The binding comes from InflateBindingDelegate using this context's LayoutInflater, and every
     * view in the panel is reached through it.
     */
    private val binding: LayoutPermissionToolsBinding by InflateBindingDelegate(
        LayoutPermissionToolsBinding::class.java,
        LayoutInflater.from(context)
    )

    /**
     * initView runs before initListener, so the whitelist row's visibility is settled before any
     * switch gets a listener.
     */
    init {
        this.initView()
        this.initListener()
    }


    private fun initListener() {
        // The whitelist switch only gets a listener from API 23 (M), where battery optimization
        // exemptions exist; below that, initView hides its row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.mWhiteListSb.setOnCheckedChangeListener(WhiteListCheckListener)
        }
        binding.mFloatWindowSb.setOnCheckedChangeListener(FloatWindowCheckListener(binding, this))
        binding.mNoticeSb.setOnCheckedChangeListener(NoticeCheckListener(binding, this))
        binding.mAppWidgetSb.setOnCheckedChangeListener(AppWidgetCheckListener(binding, this))
        binding.mFloatWindowHelper.setOnClickListener { showFloatHelper() }
        binding.mNoticeHelper.setOnClickListener {
            HelpBubble(it).apply {
                setText(context.getString(R.string.string_helper_notice))
                setTextSize(18)
                setBackgroundResource(2131099681)
                setGravity(Gravity.CENTER)
                setPadding(14)
                setRadius(10)
                setTextColor(com.just.agentweb.R.color.white)
                mWidth = 144
                setOutsideTouchable(true)
            }.show()
        }
        binding.mAppWidgetHelper.setOnClickListener {
            HelpBubble(it).apply {
                setText(context.getString(R.string.string_helper_desktop))
                setTextSize(18)
                setBackgroundResource(2131099681)
                setGravity(Gravity.CENTER)
                setPadding(14)
                setRadius(10)
                setTextColor(com.just.agentweb.R.color.white)
                mWidth = 144
                setOutsideTouchable(true)
            }.apply { show() }
        }
    }



    private fun initView() {
        // The whitelist row appears only when RomUtils reports a custom ROM and the API level is
        // at least M; otherwise it stays hidden.
        if (RomUtils.isCustomRom() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewUtils.show(binding.mWhiteListLl)
        } else {
            ViewUtils.hide(binding.mWhiteListLl)
        }

    }


    /**
     * This runs only if the view has been added as an observer to a lifecycle. Each check is
     * posted, so it runs on the UI thread after the work already queued for the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        binding.mWhiteListSb.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.mWhiteListSb.isChecked = PermissionUtils.isIgnoringBatteryOptimizations()
            }
        }
        binding.mFloatWindowSb.post(FloatWindowStatusRunnable(binding, this))
        binding.mNoticeSb.post(NoticeStatusRunnable(binding, this))
        binding.mAppWidgetSb.post(AppWidgetStatusRunnable(binding))
    }

    fun showFloatHelper() {
        HelpBubble(binding.mFloatWindowHelper).apply {
            setText(context.getString(R.string.string_helper_float_window))
            setTextSize(18)
            setBackgroundResource(2131099681)
            setGravity(Gravity.CENTER)
            setPadding(14)
            setRadius(10)
            setTextColor(com.just.agentweb.R.color.white)
            mWidth = 144
            setOutsideTouchable(true)
        }.also { it.show() }
    }


    /**
     * Stops the blink animations that FloatWindowStatusRunnable and NoticeStatusRunnable started,
     * when the lifecycle stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        binding.mFloatWindowSb.post { binding.mFloatError.clearAnimation() }
        binding.mNoticeError.post { binding.mNoticeError.clearAnimation() }
    }



}
