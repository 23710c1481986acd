/*
 * Shows a full-screen preview of a panorama wallpaper image that pans as the device rotates, and
 * lets the user download it or apply it as the panorama live wallpaper. The companion start checks
 * for gyroscope support, launches the screen, and may show an interstitial ad based on a stored
 * launch counter. On creation the image loads from a saved local path or else from the hd URL.
 * Only a successful load registers the gyroscope listener, whose readings are summed into two
 * clamped angles that set the image view's offset. The listener is removed on pause and destroy
 * and registered again on restart, and each registration resets the angles and timestamp.
 */
package com.solterix.charginganimation.ui.wallpaper.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle

import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperPanoramaInfo
import com.solterix.charginganimation.databinding.ActivityWallpaperPanoramaPreviewBinding
import com.solterix.charginganimation.service.WallpaperPanoramaService
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import java.io.File

import unnamed.ActivityBindingDelegate
import unnamed.AdController
import unnamed.AdManager
import unnamed.CacheManager
import unnamed.ConfirmDialog
import unnamed.Logger
import unnamed.PrefStore
import unnamed.TipDialog
import unnamed.ToastUtils
import unnamed.UserManager
import unnamed.ViewUtils
import unnamed.WallpaperStore

class PanoramaWallpaperPreviewActivity : BaseActivity(),SensorEventListener {

    private val binding : ActivityWallpaperPanoramaPreviewBinding by ActivityBindingDelegate(ActivityWallpaperPanoramaPreviewBinding::class.java, this)

    companion object {
        // Nanoseconds-to-seconds factor, because SensorEvent.timestamp is in nanoseconds; a
        // 20,000,000 ns gap times this gives 0.02 s.
        private const val NS2S: Float = 1.0f / 1_000_000_000.0f

        // Clamp bound for both summed angles; dividing an angle by it maps the angle to an offset
        // between -1 and 1.
        private const val maxAngle: Double = 2.5132741228718345

        private const val PARAM_WALLPAPER_INFO = "PARAM_WALLPAPER_INFO"

        // Launch is refused with a tip dialog unless both TYPE_GYROSCOPE and
        // TYPE_GYROSCOPE_UNCALIBRATED sensors exist.
        fun start(context: Context, info: WallpaperPanoramaInfo, skipAd: Boolean = false) {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            if (sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null
                || sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED) == null
            ) {
                AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.dialog_title_tip))
                    .setMessage(context.getString(R.string.wallpaper_panorama_unsupported_tip))
                    .setPositiveButton(context.getString(R.string.known), null)
                    .show()
            } else {
                val intent = Intent(context, PanoramaWallpaperPreviewActivity::class.java)
                intent.putExtra(PARAM_WALLPAPER_INFO, info)
                context.startActivity(intent)
                // The screen has already been started, so the ad logic below only adjusts the
                // counter or shows an ad; it is skipped for skipAd, VIP users and removed ads.
                if (!skipAd) {
                    if (UserManager.isVip()) {
                        return
                    }

                    if (!PrefStore.isAdRemoved()) {
                        val maxNum = PrefStore.getAdInterval()
                        var currentNum = PrefStore.getOpenNum()

                        // Example with an interval of 3: stored counts 0 and 1 become 1 and 2; at
                        // count 2 (>= 3-1) the ad shows and the count resets to 0, giving one ad
                        // per three launches. Here context must be an Activity, because it is cast
                        // for the ad call.
                        if (currentNum >= maxNum - 1) {
                            AdController.instance.showInterstitialAd(context as Activity)
                            currentNum = 0
                        } else {
                            currentNum++
                        }

                        Logger.log("openNum --> $currentNum")

                        PrefStore.setOpenNum(currentNum)
                    }
                }

            }
        }
    }

    /**
     * Both are filled lazily by register; unregister nulls the manager, so the next register
     * fetches it again.
     */
    private var mSensorManager: SensorManager? = null
    private var gyroscopeSensor: Sensor? = null

    /**
     * Timestamp of the last processed gyroscope event in nanoseconds; 0 means no event since the
     * last register, so the first event only sets the baseline.
     */
    private var endTimestamp: Long = 0

    /**
     * Rotation summed about the device x and y axes in radians, clamped to plus or minus maxAngle.
     */
    private var angleX: Double = 0.0
    private var angleY: Double = 0.0

    private lateinit var mWallpaperInfo: WallpaperPanoramaInfo

    /**
     * Fades the tools bar and close icon over 500 ms. When hiding, the views are set gone or
     * invisible only after the fade ends. When showing, setListener(null) drops the hide callback,
     * because the view's animator keeps its listener across animate() calls.
     */
    private fun hideViewAni(isHide: Boolean){
        if (isHide){
            binding.mWallpaperLayout.mWallpaperTools.animate().alpha(0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    ViewUtils.gone(binding.mWallpaperLayout.mWallpaperTools)
                }
            })
            binding.mWallpaperLayout.mCloseIv.animate().alpha(0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    ViewUtils.invisible(binding.mWallpaperLayout.mCloseIv)
                }
            })
        }else{
            binding.mWallpaperLayout.mWallpaperTools.animate().alpha(1f).setDuration(500).setListener(null)
            ViewUtils.visible(binding.mWallpaperLayout.mWallpaperTools)
            binding.mWallpaperLayout.mCloseIv.animate().alpha(1f).setDuration(500).setListener(null)
            ViewUtils.visible(binding.mWallpaperLayout.mCloseIv)
        }
    }

    private fun initListener() {
        binding.mWallpaperLayout.mPreViewIv.setOnClickListener {
            // The selection state flips on each tap; selected means the tools are hidden.
            it.isSelected = !it.isSelected
            hideViewAni(it.isSelected)
        }

        // Closing is throttled through the click time recorded for this view, with a 1000 ms
        // interval.
        binding.mWallpaperLayout.mCloseIv.setOnClickListener(ThrottledClickListener(binding.mWallpaperLayout.mCloseIv,1000,this@PanoramaWallpaperPreviewActivity))
    }

    //设置壁纸工具栏
    private fun initTools(){
        binding.mWallpaperLayout.mWallpaperTools.setData(mWallpaperInfo)
        // The tools view passes back a local file path, which is applied as the wallpaper.
        binding.mWallpaperLayout.mWallpaperTools.setSetupWallpaper {
            setupWallpaper(it)
        }
        binding.mWallpaperLayout.mWallpaperTools.setDownloadSuccess {
            showDLSuccessDialog()
        }
    }

    private fun initView(){
        // A stored local path for this wallpaper id is preferred. A null id, an empty path, a
        // missing file or a failed load each fall back to loadImage.
        val localPath = mWallpaperInfo.wallpaperId?.let { PrefStore.getWallpaperValue(it) }
        if (localPath.isNullOrEmpty()){
            loadImage()
        }else{
            val localFile = File(localPath)
            if (localFile.exists()){
                ViewUtils.showLoading(binding.root)
                ViewUtils.loadImage(binding.mImageView,localPath){
                    if (!it){
                        loadImage()
                    }else{
                        ViewUtils.hideLoading(binding.root)
                        binding.mImageView.requestLayout()
                        register()
                    }
                }
            }else{
                loadImage()
            }
        }
    }

    /**
     * Loads the hd image. The sensor is registered only on success, while the loading indicator is
     * hidden whether the load succeeds or fails.
     */
    private fun loadImage(){
        ViewUtils.showLoading(binding.root)
        mWallpaperInfo.hd?.let {
            ViewUtils.loadImage(binding.mImageView, it){ isSuccess ->
                if (isSuccess){
                    binding.mImageView.requestLayout()
                    register()
                }
                ViewUtils.hideLoading(binding.root)
            }
        }
    }

    /**
     * Registers this activity for gyroscope updates at the fastest rate, then restarts the summing
     * from zero angles with no baseline timestamp.
     */
    private fun register() {
        if (mSensorManager == null) {
            mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }

        if (gyroscopeSensor == null) {
            gyroscopeSensor = mSensorManager!!.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        }

        mSensorManager!!.registerListener(this, gyroscopeSensor, SensorManager.SENSOR_DELAY_FASTEST)

        endTimestamp = 0
        angleX = 0.0
        angleY = 0.0
    }

    /**
     * The path is stored first, then the cache is cleared, then the path and wallpaper type are
     * recorded in WallpaperStore.
     */
    private fun setWallpaperPath(localPath: String){
        //保存图片路径
        PrefStore.setCurrentWallpaperPanoramaPath(localPath)
        //清楚缓存
        CacheManager.clearCache()
        //保存数据
        WallpaperStore.applyWallpaper(localPath, mWallpaperInfo.wallpaperType)
    }

    /**
     * If the panorama service is already the active live wallpaper, only the stored image is
     * swapped, after the user confirms. Otherwise the path is saved first and the system
     * live-wallpaper chooser opens for the service; its result comes back in onActivityResult
     * under request code 64.
     */
    private fun setupWallpaper(localPath: String){
        val wallpaperManager = WallpaperManager.getInstance(this)

        //当前已是全景动态壁纸时 提示更换 确认后直接替换图片
        if (wallpaperManager.wallpaperInfo != null && wallpaperManager.wallpaperInfo.serviceName == WallpaperPanoramaService::class.java.name){
            ConfirmDialog(this,
                getString(R.string.wallpaper_change_tip),
                "",
                getString(R.string.common_confirm),
                getString(R.string.confirm)
            ).apply {
                onConfirmListener = {
                    setWallpaperPath(localPath)
                    showSuccessDialog()
                }
                show()
            }
        }else{
            setWallpaperPath(localPath)
            try {
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(packageName, WallpaperPanoramaService::class.java.name)
                )
                startActivityForResult(intent, 64)
            } catch (e: Exception) {
                ToastUtils.showToast(getString(R.string.wallpaper_live_wallpaper_error))
            }
        }
    }

    private fun showDLSuccessDialog(){
        TipDialog(
            this,
            getString(R.string.wallpaper_download_success),
            ""
        ).apply {
            onConfirmListener = {
                if (!UserManager.isVip() && !PrefStore.isAdRemoved()){
                    AdController.instance.showInterstitialAd(this@PanoramaWallpaperPreviewActivity)
                }
            }
            show()
        }
    }

    private fun showSuccessDialog(){
        TipDialog(
            this,
            getString(R.string.animation_set_success),
            ""
        ).apply {
            // The activity finishes first, and the ad is then requested with it as host.
            onConfirmListener = {
                finish()
                if (!UserManager.isVip() && !PrefStore.isAdRemoved()){
                    AdController.instance.showInterstitialAd(this@PanoramaWallpaperPreviewActivity)
                }
            }
            show()
        }
    }

    /**
     * Removes this listener from all sensors; nulling the manager makes the next register fetch it
     * again.
     */
    private fun unregister() {
        if (mSensorManager != null) {
            mSensorManager!!.unregisterListener(this)
            mSensorManager = null
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing, so this screen must be launched through start.
        mWallpaperInfo = intent.getParcelableExtra<WallpaperPanoramaInfo>(PARAM_WALLPAPER_INFO) as WallpaperPanoramaInfo
        // All three steps read mWallpaperInfo, so it must be assigned first.
        initView()
        initTools()
        initListener()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Success is shown if the panorama service is now the active wallpaper or the chooser
        // returned RESULT_OK; a cancel while another wallpaper is active shows nothing.
        if (requestCode == 64) {
            val wallpaperManager = WallpaperManager.getInstance(this)
            val wallpaperInfo = wallpaperManager.wallpaperInfo
            val isLiveWallpaper = wallpaperInfo != null && (wallpaperInfo.serviceName?: "") == WallpaperPanoramaService::class.java.name
            if (isLiveWallpaper || resultCode == Activity.RESULT_OK){
                showSuccessDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister()
        AdManager.instance.destroy()
    }

    override fun onPause() {
        super.onPause()

        unregister()
    }

    /**
     * Re-registers after onPause removed the listener; the counters reset inside register.
     */
    override fun onRestart() {
        super.onRestart()

        register()
    }

    /**
     * Sums angular speed in rad/s over the time since the previous event. Example: values[0] = 0.5
     * over a gap of 20,000,000 ns adds 0.5 × 0.02 = 0.01 rad to angleX.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (endTimestamp == 0L) {
            endTimestamp = event.timestamp
            return
        }

        angleX += event.values[0] * (event.timestamp - endTimestamp) * NS2S
        angleY += event.values[1] * (event.timestamp - endTimestamp) * NS2S

        if (angleX > maxAngle) {
            angleX = maxAngle
        }
        if (angleX < -maxAngle) {
            angleX = -maxAngle
        }

        if (angleY > maxAngle) {
            angleY = maxAngle
        }
        if (angleY < -maxAngle) {
            angleY = -maxAngle
        }

        // Y rotation drives the first offset and X rotation the second, each scaled into -1 to 1;
        // for example, angleX at maxAngle gives 1.0.
        binding.mImageView.setOffset(
            angleY / maxAngle,
            angleX / maxAngle
        )

        // The baseline moves forward, so the next event sums only its own gap.
        endTimestamp = event.timestamp
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
