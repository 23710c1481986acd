/*
 * Shows a preview image and caption for one home-screen widget style, lets the user apply that
 * style to a single widget id, and shows an ad unless ads are turned off. A caller opens it
 * through start, which packs the preview bytes, caption, layout type and widget id into the
 * intent, and the lazy fields read them back on first use. init builds the view, then wires the
 * buttons, then loads ads. Applying the style calls WidgetRenderer and returns result code 112 to
 * the caller, which launched with request code 96.
 */
package com.solterix.charginganimation.ui.appwidget.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.databinding.ActivityAppWidgetPreviewBinding
import com.solterix.charginganimation.ui.helper.activity.AppWidgetHelperActivity
import unnamed.ActivityBindingDelegate
import unnamed.AdManager
import unnamed.BitmapHelper
import unnamed.NativeAdHelper
import unnamed.PrefStore
import unnamed.UserManager
import unnamed.WidgetRenderer
import unnamed.gone
import unnamed.setStatusBarColor
import unnamed.visible

class AppWidgetPreviewActivity : BaseActivity() {
    companion object {
        private const val PARAM_BITMAP = "PARAM_BITMAP"
        private const val PARAM_CONTENT = "PARAM_CONTENT"
        private const val PARAM_LAYOUT_TYPE = "PARAM_LAYOUT_TYPE"
        private const val PARAM_APP_WIDGET_ID = "PARAM_APP_WIDGET_ID"

        /**
         * Opened for a result with request code 96, so the caller's onActivityResult gets 112 when
         * a style is applied. FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
         * instance of this screen.
         */
        fun start(context: Activity, bitmap: ByteArray, content: String, appWidgetType: Int, appWidgetId: Int) {
            val intent = Intent(context, AppWidgetPreviewActivity::class.java)
            intent.putExtra(PARAM_BITMAP, bitmap)
            intent.putExtra(PARAM_CONTENT, content)
            intent.putExtra(PARAM_LAYOUT_TYPE, appWidgetType)
            intent.putExtra(PARAM_APP_WIDGET_ID, appWidgetId)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivityForResult(intent, 96)
        }
    }

    private val binding: ActivityAppWidgetPreviewBinding by ActivityBindingDelegate(ActivityAppWidgetPreviewBinding::class.java, this)

    /**
     * Null when the extra is missing, which leaves previewBitmap null and the image view empty.
     */
    private val bitmap by lazy {
        intent.getByteArrayExtra(PARAM_BITMAP)
    }

    private val mContent by lazy {
        intent.getStringExtra(PARAM_CONTENT)
    }

    /**
     * -1 when the extra is absent, and passed as is to dispatchStyleUpdate.
     */
    private val mLayoutType by lazy {
        intent.getIntExtra(PARAM_LAYOUT_TYPE, -1)
    }

    /**
     * 0 when the extra is absent.
     */
    private val mAppWidgetId by lazy {
        intent.getIntExtra(PARAM_APP_WIDGET_ID, 0)
    }

    private fun initView() {
        val previewBitmap = bitmap?.let { BitmapHelper.decodeByteArray(it) }
        binding.mPreViewIv.setImageBitmap(previewBitmap)
        binding.mContentTv.text = mContent
    }

    private fun initListener() = binding.run {
        mActionTv.setOnClickListener {
            WidgetRenderer.dispatchStyleUpdate(this@AppWidgetPreviewActivity, mAppWidgetId, mLayoutType)
            // Inside binding.run this intent is the activity's own intent, so the caller gets the
            // same extras back.
            setResult(112, intent)
            finish()
        }
        mCloseIv.setOnClickListener {
            finish()
        }
        // Opens the help screen without finishing, so the preview is still there when the user
        // comes back.
        mAppWidgetHelper.setOnClickListener {
            val intent = Intent(this@AppWidgetPreviewActivity, AppWidgetHelperActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListener()
        initData()
    }

    private fun initData() {
        // Either flag skips both the banner and the native fallback.
        if (UserManager.isAdFree() || PrefStore.isAdDisabled()) {
            return
        }
        // The callback keeps one ad slot visible. On success the native container is hidden and
        // the banner shown. On failure the banner is cleared and hidden only if the small native
        // ad could be shown, and otherwise both are left as they were.
        AdManager.getInstance().loadBanner(this@AppWidgetPreviewActivity, binding.mBannerView, 0) { success ->
            if (!success) {
                // Fall back to the small native ad when the banner fails
                if (NativeAdHelper.showSmallNative(binding.mSmallBannerContainer.root, true)) {
                    binding.mBannerView.removeAllViews()
                    binding.mBannerView.gone()
                }
                return@loadBanner
            }
            binding.mSmallBannerContainer.root.gone()
            binding.mBannerView.visible()
        }
    }

    override fun initStatusBar() {
        setStatusBarColor(R.color.color_101119)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad resources when the screen is destroyed.
        AdManager.getInstance().release()
    }
}
