/*
 * View helpers: visibility setters and checks, click throttling keyed by view in a WeakHashMap, a
 * loading overlay added to and removed from a ViewGroup, Glide-backed image loading, an endless
 * rotation animator, and measuring and geometry functions. ViewUtils and its alias ViewVisibility
 * only pass calls on to the top-level extensions, so Java and Kotlin callers share one
 * implementation. The geometry helpers read measured sizes and screen metrics, so they give useful
 * numbers only after the view has been measured.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.math.MathUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.helper.GlideHelper
import com.solterix.charginganimation.databinding.BaseLoadingLayoutBinding
import java.util.WeakHashMap

object ViewUtils {
    fun show(view: View) = view.show()
    fun hide(view: View) = view.hide()
    /**
     * Only gone accepts a null view, and then it does nothing.
     */
    fun gone(view: View?) = view?.gone()
    fun visible(view: View) = view.visible()
    fun invisible(view: View) = view.invisible()
    fun textOf(view: TextView) = view.text.toString()

    /**
     * These read and write the same per-view map that singleClick uses, so a screen can reset or
     * set the last tap time.
     */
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

/**
 * hide means GONE here, which removes the view from layout; invisible keeps its space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.gone() = hide()

/**
 * The JvmName keeps this apart on the JVM from View.gone(), which compiles to the same static
 * gone(View).
 */
@JvmName("goneView")
fun gone(view: View) = view.gone()

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Only VISIBLE counts, so INVISIBLE and GONE both give false. A visible view inside a hidden
 * parent still reports true.
 */
fun View.isShow() = visibility == View.VISIBLE

fun View.isShowing() = isShow()

/**
 * The JvmName keeps this apart from the isVisible property getter below, which would compile to
 * the same static isVisible(View).
 */
@JvmName("isVisibleNow")
fun View.isVisible() = isShow()

val View.isVisible get() = isShow()

// Click throttling: the time of the last accepted tap is kept per view
private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * An unseen view reads as 0, so its first tap passes. The WeakHashMap keys let an unreferenced
 * view drop out of the map.
 */
fun View.getLastClickTime(): Long = lastClickTimes[this] ?: 0L

fun View.setLastClickTime(time: Long) {
    lastClickTimes[this] = time
}

@JvmName("lastClickTimeOf")
fun getLastClickTime(view: View) = view.getLastClickTime()

@JvmName("setLastClickTimeOf")
fun setLastClickTime(view: View, time: Long) = view.setLastClickTime(time)

/**
 * Three property names over the same map entry; their JvmNames keep the accessors apart from the
 * getLastClickTime and setLastClickTime functions.
 */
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
    // This replaces any click listener the view had.
    setOnClickListener {
        val now = System.currentTimeMillis()
        // The gap must be strictly greater than interval. With 1000 ms, a tap 1000 ms after the
        // last accepted one is dropped, and one at 1001 ms runs. A dropped tap leaves the stored
        // time unchanged, so the window always counts from the last accepted tap.
        if (now - getLastClickTime() > interval || this is Checkable) {
            setLastClickTime(now)
            block(it)
        }
    }
}

/**
 * The shorthand names all use the default 1000 ms interval.
 */
infix fun View.click(block: (View) -> Unit) = singleClick(block = block)

fun View.safeClick(block: (View) -> Unit) = singleClick(block = block)

fun View.onDebouncingClick(block: (View) -> Unit) = singleClick(block = block)

fun View.setOnAvoidFastClickListener(block: (View) -> Unit) = singleClick(block = block)

fun View.setOnClick(listener: View.OnClickListener) = singleClick { listener.onClick(it) }

// Loading overlay: the base loading layout laid over the whole group
fun ViewGroup.showLoading() {
    // The overlay is found by its id, so a second call reuses the one already added instead of
    // adding another.
    val overlay = findViewById<View>(R.id.mLlBaseLoading)
        ?: BaseLoadingLayoutBinding.inflate(LayoutInflater.from(context)).root.also {
            // It is added as the last child at full size, so in a group that stacks children, such
            // as a FrameLayout, it draws above the others.
            addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    overlay.show()
    // The Lottie animation is started on every show, including when the overlay is reused.
    overlay.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.mLottieLoadingView)?.playAnimation()
}

fun ViewGroup.hideLoading() {
    // Without an overlay there is nothing to hide. The animation is cancelled before removal, and
    // because the view is removed rather than hidden, the next showLoading inflates a new one.
    val overlay = findViewById<View>(R.id.mLlBaseLoading) ?: return
    overlay.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.mLottieLoadingView)?.cancelAnimation()
    removeView(overlay)
}

fun ViewGroup.startLoading() = showLoading()

fun ViewGroup.finishLoading() = hideLoading()

/**
 * Passes ic_place_holder unless another placeholder is given.
 */
fun ImageView.loadImage(url: String, @DrawableRes placeHolder: Int = R.drawable.ic_place_holder) =
    GlideHelper.loadImage(context, url, this, placeHolder)

fun ImageView.load(path: String, result: (Boolean) -> Unit) = ViewUtils.loadImage(this, path, result)

/** Turns the view round and round, one turn a second, until the animator is stopped. */
fun View.startRotation(): ValueAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
    // Turns 0 to 360 degrees at linear speed and repeats without end. The caller has to cancel the
    // returned animator, or it keeps running and keeps updating the view.
    duration = 1000
    repeatCount = ValueAnimator.INFINITE
    interpolator = LinearInterpolator()
    addUpdateListener { rotation = it.animatedValue as Float }
    start()
}

typealias ViewVisibility = ViewUtils

/**
 * Adds each view's left/top while walking up. It stops at containedView or at a parent that is not
 * a View.
 */
private object OffsetAccumulator {
    /**
     * Recursion moves up one parent per call. For example, a view at left 10 inside a parent at
     * left 30, whose own parent is containedView, gives rect.left 40.
     */
    fun accumulateOffset(view: View, containedView: View, rect: Rect) {
        val parent = view.parent
        if (parent is View) {
            rect.left += view.left
            rect.top += view.top
            if (parent != containedView) {
                accumulateOffset(
                    parent, containedView, rect
                )
            }
        }
    }
}

fun Any.logi() {
    toString()
}


/**
 * 生成 AT_MOST 模式的 MeasureSpec
 */
fun atMostMeasureSpec(maxWidth: Int): Int {
    // Packs the size with AT_MOST, so the child may take any size up to maxWidth.
    return makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
}

/**
 * Ratio is clamped to 0..1 and each channel is truncated. For example, 0.5 between 0xFF000000 and
 * 0xFFFFFFFF gives 0xFF7F7F7F.
 */
fun blendColor(radio: Float, startColor: Int, endColor: Int): Int {
    var ratio = radio
    ratio = MathUtils.clamp(ratio, 0f, 1f)

    // shr is an arithmetic shift, so for an alpha of 0x80 or more the top bits are copies of the
    // sign bit, and the 0xFF mask removes them.
    val startA = startColor shr 24 and 0xFF
    val startR = startColor shr 16 and 0xFF
    val startG = startColor shr 8 and 0xFF
    val startB = startColor shr 0 and 0xFF

    val endA = endColor shr 24 and 0xFF
    val endR = endColor shr 16 and 0xFF
    val endG = endColor shr 8 and 0xFF
    val endB = endColor shr 0 and 0xFF

    // Linearly interpolate between each component to determine the
    // correct intermediate color.  Cast the result back to (int)
    // since the math ensures we will only be dealing with 8-bit colors.
    val a = startA + ((endA - startA) * ratio).toInt()
    val r = startR + ((endR - startR) * ratio).toInt()
    val g = startG + ((endG - startG) * ratio).toInt()
    val b = startB + ((endB - startB) * ratio).toInt()

    // Combine the components into a single color int.
    return ((a shl 24) or (r shl 16) or (g shl 8) or b)
}

/**
 * An entry stays -1 when its string is empty, lacks the sw/pw (sh/ph) prefix, or has no number
 * after it. For example, "pw0.5" with parentWidth 1000 and selfWidth 200 gives 400.
 */
fun View.calcLayoutWidthHeight(
    wStr: String?,
    hStr: String?,
    parentWidth: Int,
    parentHeight: Int,
    selfWidth: Int,
    selfHeight: Int
): IntArray {
    // The result is [width, height], and -1 marks a dimension that is not set.
    val size = intArrayOf(-1, -1)
    if (TextUtils.isEmpty(wStr) && TextUtils.isEmpty(hStr)) {
        return size
    }

    if (!TextUtils.isEmpty(wStr)) {
        wStr!!
        if (wStr.startsWith("sw", true)) {
            // replace removes every "sw" in any letter case, not just the prefix, and the rest
            // must parse as a float. "sw0.5" gives 0.5, while "swx" leaves the entry at -1.
            val num = wStr.replace("sw", "", true).toFloatOrNull()
            // The factor scales the room left after the view's own size: 0.5 with a 1080 px screen
            // and selfWidth 80 gives 500.
            num?.let { size[0] = (num * (screenWidth() - selfWidth)).toInt() }
        } else if (wStr.startsWith("pw", true)) {
            val num = wStr.replace("pw", "", true).toFloatOrNull()
            num?.let { size[0] = (num * (parentWidth - selfWidth)).toInt() }
        }
    }

    if (!TextUtils.isEmpty(hStr)) {
        hStr!!
        // Heights follow the same rule, with sh against the screen height and ph against
        // parentHeight.
        if (hStr.startsWith("sh", true)) {
            val num = hStr.replace("sh", "", true).toFloatOrNull()
            num?.let { size[1] = (num * (screenHeight() - selfHeight)).toInt() }
        } else if (hStr.startsWith("ph", true)) {
            val num = hStr.replace("ph", "", true).toFloatOrNull()
            num?.let { size[1] = (num * (parentHeight - selfHeight)).toInt() }
        }
    }

    return size
}

fun clampInt(x: Int, min: Int, max: Int): Int {
    if (x < min) {
        return min
    }

    if (x > max) {
        return max
    }

    return x
}

fun exactlyMeasureSpec(size: Int): Int {
    return makeMeasureSpec(size, MeasureSpec.EXACTLY)
}

/**
 * No density conversion is applied. The value is only truncated to an int.
 */
fun exactlyMeasureSpecDp(sizeDp: Float): Int {
    return exactlyMeasureSpec(sizeDp.toInt())
}

/**
 * A view that is not a ViewGroup returns itself for any index. An out-of-range index on a group
 * returns null.
 */
fun View.getChildOrNull(index: Int): View? {
    if (this !is ViewGroup) {
        return this
    }

    val viewCount = childCount
    if (index < 0 || viewCount <= index) {
        return null
    }

    return getChildAt(index)
}

/**
 * Measured height minus the vertical padding, which is the room the content draws in.
 */
fun View.viewDrawHeight(): Int {
    return measuredHeight - paddingTop - paddingBottom
}

fun View.viewDrawWidth(): Int {
    return measuredWidth - paddingLeft - paddingRight
}

/**
 * Without parentView this falls back to the direct parent, and with neither it uses screen
 * coordinates. Size always comes from the measured size.
 */
fun View.getLocationInParent(parentView: View?, rect: Rect): Rect {
    // An explicit parentView is used first; otherwise the direct parent is used when it is a View.
    val containedView = parentView ?: parent as? View
    if (containedView == null) {
        getViewRect(rect)
    } else {
        // The rect is reset before the offsets are summed, so its earlier contents do not affect
        // the result. A view that is its own container stays at 0, 0.
        rect.set(0, 0, 0, 0)
        if (this != containedView) {
            OffsetAccumulator.accumulateOffset(this, containedView, rect)
        }
        rect.right = rect.left + measuredWidth
        rect.bottom = rect.top + measuredHeight
    }
    return rect
}

fun getScreenDensity(): Float {
    return Resources.getSystem().displayMetrics.density
}

/**
 * Truncates, so a density of 2.75 gives 2.
 */
fun getScreenDensityInt(): Int {
    return getScreenDensity().toInt()
}

fun View.screenHeight(): Int {
    return context.resources.displayMetrics.heightPixels
}

fun View.screenWidth(): Int {
    return context.resources.displayMetrics.widthPixels
}

/**
 * ascent is negative, so descent minus ascent is the font's full line height. A null paint gives
 * 0.
 */
fun getTextHeight(paint: Paint?): Float {
    return paint?.descent()?.minus(paint.ascent()) ?: 0f
}

fun getTextWidth(paint: Paint?, text: String?): Float {
    // Empty or null text returns 0 before the paint is used.
    if (TextUtils.isEmpty(text)) {
        return 0f
    }
    return paint?.measureText(text) ?: 0f
}

@Suppress("DEPRECATION")
fun View.dpi(): Int {
    return context.resources.displayMetrics.density.toInt()
}

fun View.getViewRect(offsetX: Int, offsetY: Int, rect: Rect): Rect {
    val screenLoc = IntArray(2)
    getLocationOnScreen(screenLoc) // 相对于屏幕左上角的x，y

    // The offsets move only the origin; the width and height stay the measured size.
    val left = screenLoc[0] + offsetX
    val top = screenLoc[1] + offsetY

    val right = left + measuredWidth
    val bottom = top + measuredHeight

    rect.set(left, top, right, bottom)
    return rect
}

/**
 * rect is first used as scratch space for the decor bounds. In landscape the getStatusBarHeight
 * value is added to x.
 */
fun View.getViewRect(rect: Rect): Rect {
    val offsetX = (context as? Activity)?.let {
        it.window.decorView.getGlobalVisibleRect(rect)
        if (rect.width() > rect.height()) getStatusBarHeight(it) else 0
    } ?: 0

    return getViewRect(offsetX, 0, rect)
}

/**
 * Returns false when either value is zero or the two differ in sign. For example, hasFlags(6, 2)
 * is true.
 */
fun hasFlags(compareFlags: Int, flag: Int): Boolean {
    return if (compareFlags == 0 || flag == 0) {
        false
    } else {
        if (compareFlags == 0 && flag == 0) {
            true
        } else if (compareFlags > 0 && flag > 0) {
            // With both values positive, every bit of flag must be set in compareFlags.
            // hasFlags(6, 3) is false because bit 0 is missing from 6.
            compareFlags and flag == flag
        } else if (compareFlags < 0 && flag < 0) {
            compareFlags and flag == flag
        } else {
            false
        }
    }
}


fun isZero(value: Int): Boolean {
    return value == 0
}

/**
 * In portrait this is the gap between the decor and content bottoms. In landscape it is their
 * width difference. A non-Activity context gives 0.
 */
@Suppress("DEPRECATION")
fun getStatusBarHeight(context: Context): Int {
    if (context is Activity) {
        val screen = Rect()
        val draw = Rect()

        // Both rects come from getGlobalVisibleRect in the same window, so their difference is
        // what the decor holds outside the content area.
        context.window.decorView.getGlobalVisibleRect(screen)
        context.window.findViewById<View>(android.R.id.content)
            .getGlobalVisibleRect(draw)

        return if (screen.width() > screen.height()) {
            screen.width() - draw.width()
        } else {
            screen.bottom - draw.bottom
        }
    }
    return 0
}

fun tintDrawable(drawable: Drawable?, color: Int): Drawable? {
    var drawable = drawable
    if (drawable == null) {
        return drawable
    }


    // mutate keeps the tint from changing other drawables that share the same constant state.
    drawable = DrawableCompat.wrap(drawable).mutate()
    // From API 21 setTint applies the tint. Older versions get an SRC_ATOP colour filter, which
    // paints the colour over the drawable's opaque pixels.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        DrawableCompat.setTint(drawable, color)
    } else {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    // The result may be a different object from the argument, so callers have to set it back on
    // the view.
    return drawable
}


/**
 * Only TextView compound drawables and ImageView images are tinted. Other views are left
 * unchanged.
 */
fun tintViewDrawables(view: View?, color: Int) {

    if (view is TextView) {
        // compoundDrawables comes in left, top, right, bottom order, and the four slots keep that
        // order for setCompoundDrawables.
        val drawables = Array<Drawable?>(4) { null }
        var i = 0
        for (drawable in view.compoundDrawables) {
            drawables[i++] = if (drawable == null) {
                null
            } else {
                tintDrawable(drawable, color)
            }
        }
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    } else if (view is ImageView) {
        val drawable = view.drawable
        val tintedDrawable = if (drawable == null) {
            null
        } else {
            tintDrawable(drawable, color)
        }
        // The tinted result is set back, since it may not be the drawable the view held.
        view.setImageDrawable(tintedDrawable)
    }
}
