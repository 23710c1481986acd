/*
 * Shows a QR code poster built from the QRCodePosterBean passed in the launching intent, and lets
 * the user save, share or close it. init wires the refresh layout, adapter and click listeners,
 * then asks the view model to create the QR code from the bean's content. When the bitmap arrives,
 * it is put on the bean and shown as the only list item. That item is then captured as a thumbnail
 * and stored through DbManager. The save and share listeners use posterLayout, the view at list
 * position 0, and each job is cancelled once its result arrives.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.microtools.QRCodePosterBean
import com.solterix.charginganimation.base.db.DbManager
import com.solterix.charginganimation.databinding.ActivityQrcodeGenerateBinding
import com.solterix.charginganimation.ui.microtools.adapter.QRCodePosterGenerateAdapter
import com.solterix.charginganimation.ui.microtools.viewmodel.QRCodeGenerateViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityBindingDelegate
import unnamed.BitmapHelper
import unnamed.ContentResolverHelper
import unnamed.PermissionCallback
import unnamed.PermissionHelper
import unnamed.byte2Image
import unnamed.compressFile2Bytes
import unnamed.notifyMedia
import unnamed.setupRefresh
import unnamed.setupStatusBar
import unnamed.shareImg
import unnamed.toast

class QRCodeGenerateActivity : BaseActivity() {

    lateinit var mViewModel: QRCodeGenerateViewModel
    private val binding: ActivityQrcodeGenerateBinding by ActivityBindingDelegate(
        ActivityQrcodeGenerateBinding::class.java, this
    )
    /**
     * Starts empty; observe adds the bean as its first item, which is why posterLayout and the
     * thumbnail capture read position 0.
     */
    private val mAdapter by lazy { QRCodePosterGenerateAdapter(mutableListOf()) }
    private val mPosterBean by lazy {
        // The cast throws on first access if the extra is missing or is not a QRCodePosterBean.
        intent.getSerializableExtra(EXTRA_NAME) as QRCodePosterBean
    }
    /**
     * Kept so the observer can cancel creation after the thumbnail is stored; the click listeners
     * set saveJob and shareJob for the same purpose.
     */
    private var createJob: Job? = null
    var saveJob: Job? = null
    var shareJob: Job? = null

    companion object {
        const val EXTRA_NAME = "bean"
        /**
         * Stores the bean under EXTRA_NAME, the key that mPosterBean reads back.
         */
        fun start(context: Context, bean: QRCodePosterBean) {
            val intent = Intent(context, QRCodeGenerateActivity::class.java)
            intent.putExtra(EXTRA_NAME, bean)
            context.startActivity(intent)
        }
    }

    private fun initAdapter() {
        binding.mPosterRv.adapter = mAdapter
    }

    private fun initData() {
        // With null content no job starts and createQRCode never emits, so the list stays empty.
        mPosterBean.content?.let {
            createJob = mViewModel.createQRCode(it)
        }
    }

    private fun initListener() {
        // Each listener ignores clicks that come within 1000 ms of its last accepted click on the
        // same view.
        val savePosterListener = SavePosterClickListener(binding.mSavePosterIv, 1000, this)
        binding.mSavePosterIv.setOnClickListener(savePosterListener)

        val sharePosterListener = SharePosterClickListener(binding.mSharePosterIv, 1000, this)
        binding.mSharePosterIv.setOnClickListener(sharePosterListener)

        val closeListener = CloseClickListener(binding.mCloseIv, 1000, this)
        binding.mCloseIv.setOnClickListener(closeListener)
    }

    /**
     * initListener runs before initData, so the buttons work before the QR code exists; until the
     * item is bound, posterLayout is null and save or share has no view to use.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding.mRefreshLayout.setupRefresh()
        initAdapter()
        initListener()
        initData()
    }

    override fun initStatusBar() {
        this.setupStatusBar()
    }

    override fun initViewModel() {
        mViewModel = getActivityViewModel(QRCodeGenerateViewModel::class.java)

    }

    override fun observe() {
        mViewModel.createQRCode.observe(this) { bitmap ->
            mPosterBean.qrCode = bitmap
            mAdapter.addData(mPosterBean)
            lifecycleScope.launch {
                // Gives the list time to lay out the added item so getViewByPosition can find its
                // thumbnail view; if the view is still missing, the captured bitmap is null.
                delay(250)
                val thumbQRCodeView = mAdapter.getViewByPosition(0, R.id.mThumbQRCodeImg)
                val thumbQRCodeBitmap =
                    thumbQRCodeView?.run { BitmapHelper.captureCustomView(this) }
                thumbQRCodeBitmap.compressFile2Bytes(30)
                val byte2Image = thumbQRCodeBitmap.byte2Image()
                mPosterBean.qrCodeThumb = byte2Image
                DbManager.saveQRCodePoster(mPosterBean)
                // Cancelled only after the database save, so the thumbnail is stored first.
                createJob?.cancel(CancellationException())
            }
        }

        mViewModel.savePosterData.observe(this) {
            // Only a resolvable path leads to the success toast and the media notification; the
            // save job is cancelled either way.
            val realPath = ContentResolverHelper.getRealPath(this, it)
            realPath?.let { path ->
                val file = File(path)
                toast(getString(R.string.wallpaper_download_success))
                notifyMedia(this, file, file.name)
            }
            saveJob?.cancel(CancellationException())
        }

        mViewModel.sharePosterData.observe(this) {
            this.shareImg(it)
            shareJob?.cancel(CancellationException())
        }
    }

    /**
     * Null until the adapter has bound a view holder for position 0.
     */
    internal val posterLayout
        get() = binding.mPosterRv.findViewHolderForAdapterPosition(0)?.itemView


    internal fun checkPermission() {
        /*
        如果 Build.VERSION.SDK_INT < 29 meaning that
        the app is running on Android versions below 10 (API level 29).
         */
        if (Build.VERSION.SDK_INT < 29) {
            // Storage permission is requested only below API 29; on newer levels this method does
            // nothing.
            val permissionHelper = PermissionHelper.with(this as Context)
            permissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissionHelper.request(object : PermissionCallback {
                override fun onGranted(list: List<String>, allGranted: Boolean) {
                    if (allGranted)
                        PermissionHelper.startPermissionActivity(this@QRCodeGenerateActivity)
                }

                override fun onDenied(list: List<String>, deniedForever: Boolean) {
                    if (deniedForever) {
                        val toasttip = this@QRCodeGenerateActivity.getString(R.string.wallpaper_permission_error)
                        toast(toasttip)
                    }
                }
            })

        }
    }

}
