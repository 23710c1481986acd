package unnamed

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.helper.GlideHelper
import com.solterix.charginganimation.databinding.BaseLoadingLayoutBinding
import java.util.WeakHashMap

object ViewUtils {
    fun show(view: View) = view.show()
    fun hide(view: View) = view.hide()
    fun gone(view: View?) = view?.gone()
    fun visible(view: View) = view.visible()
    fun invisible(view: View) = view.invisible()
    fun textOf(view: TextView) = view.text.toString()

    fun getLastClickTime(view: View) = view.getLastClickTime()
    fun setLastClickTime(view: View, time: Long) = view.setLastClickTime(time)

    fun setupRefreshLayout(layout: SmartRefreshLayout) = layout.disable()
    fun disableRefresh(layout: SmartRefreshLayout) = layout.disable()

    fun showLoading(group: ViewGroup) = group.showLoading()
    fun hideLoading(group: ViewGroup) = group.hideLoading()

    /** Loads the image as an untransformed bitmap (GlideHelper.loadWallpaper) and reports whether it loaded. */
    fun loadImage(view: ImageView, url: String, result: (Boolean) -> Unit) =
        GlideHelper.loadWallpaper(view.context, url, view, result)
}

// Visibility
fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() = hide()

@JvmName("goneView")
fun gone(view: View) = view.gone()

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isShow() = visibility == View.VISIBLE

fun View.isShowing() = isShow()

@JvmName("isVisibleNow")
fun View.isVisible() = isShow()

val View.isVisible get() = isShow()

// Click throttling: the time of the last accepted tap is kept per view
private val lastClickTimes = WeakHashMap<View, Long>()

fun View.getLastClickTime(): Long = lastClickTimes[this] ?: 0L

fun View.setLastClickTime(time: Long) {
    lastClickTimes[this] = time
}

@JvmName("lastClickTimeOf")
fun getLastClickTime(view: View) = view.getLastClickTime()

@JvmName("setLastClickTimeOf")
fun setLastClickTime(view: View, time: Long) = view.setLastClickTime(time)

var View.lastSingleTime: Long
    @JvmName("lastSingleTimeOf") get() = getLastClickTime()
    @JvmName("setLastSingleTimeOf") set(value) = setLastClickTime(value)

var View.lastTime: Long
    @JvmName("lastTimeOf") get() = getLastClickTime()
    @JvmName("setLastTimeOf") set(value) = setLastClickTime(value)

var View.lastClickTime: Long
    @JvmName("lastClickTimeValue") get() = getLastClickTime()
    @JvmName("setLastClickTimeValue") set(value) = setLastClickTime(value)

/**
 * Runs block for a tap that comes more than interval ms after the last accepted one on this view;
 * a Checkable view is never throttled.
 */
fun View.singleClick(interval: Long = 1000, block: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - getLastClickTime() > interval || this is Checkable) {
            setLastClickTime(now)
            block(it)
        }
    }
}

infix fun View.click(block: (View) -> Unit) = singleClick(block = block)

fun View.safeClick(block: (View) -> Unit) = singleClick(block = block)

fun View.onDebouncingClick(block: (View) -> Unit) = singleClick(block = block)

fun View.setOnAvoidFastClickListener(block: (View) -> Unit) = singleClick(block = block)

fun View.setOnClick(listener: View.OnClickListener) = singleClick { listener.onClick(it) }

// Loading overlay: the base loading layout laid over the whole group
fun ViewGroup.showLoading() {
    val overlay = findViewById<View>(R.id.mLlBaseLoading)
        ?: BaseLoadingLayoutBinding.inflate(LayoutInflater.from(context)).root.also {
            addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    overlay.show()
    overlay.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.mLottieLoadingView)?.playAnimation()
}

fun ViewGroup.hideLoading() {
    val overlay = findViewById<View>(R.id.mLlBaseLoading) ?: return
    overlay.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.mLottieLoadingView)?.cancelAnimation()
    removeView(overlay)
}

fun ViewGroup.startLoading() = showLoading()

fun ViewGroup.finishLoading() = hideLoading()

fun ImageView.loadImage(url: String, @DrawableRes placeHolder: Int = R.drawable.ic_place_holder) =
    GlideHelper.loadImage(context, url, this, placeHolder)

fun ImageView.load(path: String, result: (Boolean) -> Unit) = ViewUtils.loadImage(this, path, result)

/** Turns the view round and round, one turn a second, until the animator is stopped. */
fun View.startRotation(): ValueAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
    duration = 1000
    repeatCount = ValueAnimator.INFINITE
    interpolator = LinearInterpolator()
    addUpdateListener { rotation = it.animatedValue as Float }
    start()
}

typealias ViewVisibility = ViewUtils
