/*
 * Loads Lottie animations into a LottieAnimationView, either from bundled assets or from a folder
 * on disk, sets the background from a config, frees bitmaps held in Lottie's composition cache,
 * and drives a number animation's progress from a ValueAnimator. Each loader first calls resetView
 * and sets the rendering options. The disk path then opens a FileInputStream, installs an image
 * delegate, and adds listeners that close the stream once loading succeeds or fails. The wrappers
 * near the end and the LottieAnimationHelper object only forward to these functions under other
 * names. Reflection reaches members of the view, the cache and ValueAnimator, and its exceptions
 * are caught.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Color.parseColor
import android.provider.Settings
import androidx.collection.LruCache
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.model.LottieCompositionCache
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.animation.AnimationJsonConfig
import java.io.File
import java.io.FileInputStream

/**
 * getDeclaredMethod searches only the runtime class of the view, not its superclasses; a missing
 * method or a failing call is logged, not thrown.
 */
internal fun LottieAnimationView.clear() {
    try {
        val clearCompositionMethod = this.javaClass.getDeclaredMethod("clearComposition")
        clearCompositionMethod.isAccessible = true
        clearCompositionMethod.invoke(this)
    } catch (e: java.lang.Exception) {
        Logger.log(e.toString())
    }
}

@SuppressLint("RestrictedApi")
internal fun clearLottieCache() {
    // Recycle the bitmaps held by Lottie's composition cache, read via reflection
    try {
        // The cache field is read from the singleton; the safe cast gives null when the value is
        // not an LruCache, and then nothing is recycled.
        val compositionCacheField = LottieCompositionCache.getInstance().javaClass.getDeclaredField("cache")
        compositionCacheField.isAccessible = true
        val compositionCache = compositionCacheField.get(LottieCompositionCache.getInstance()) as? LruCache<String, LottieComposition>
        compositionCache?.let { recycleBitmaps(it) }
    } catch (e: Exception) {

    }

    // Runs even when the reflection above failed, because that catch swallows every exception.
    ImageCacheCleaner.clearCache(App.instance.applicationContext)

}

/**
 * Iterates over a snapshot copy rather than the live cache. Each bitmap is recycled and then set
 * to null, so hasBitmap turns false and the image delegates below decode the file again. A null
 * cache, or a composition without images, does nothing.
 */
internal fun recycleBitmaps(cache: LruCache<String, LottieComposition>?) {
    cache?.snapshot()?.values?.forEach { lottieComposition ->
        lottieComposition.images?.let {
            it.values.forEach {
                it.bitmap?.recycle()
                it.bitmap = null
            }
        }
    }
}

/**
 * Only when the system animator duration scale is not 1 does it look up a public
 * setDurationScale(float) and call it with a null receiver, as a static method, setting the scale
 * to 1. For example, a scale of 0.5 would otherwise halve each animator's duration. If the lookup
 * or the call fails, the error is ignored.
 */
internal fun ValueAnimator.resetDurationScale(contentResolver: ContentResolver) {
    if (Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 1f) {
        try {
            javaClass.getMethod(
                "setDurationScale",
                Float::class.javaPrimitiveType
            ).invoke(null, 1f)
        } catch (e: Exception) {

        }
    }
}

/**
 * A background starting with '#' goes to parseColor. Any other string is split into its numeric
 * runs, and exactly four numbers are read as red, green, blue and an alpha fraction. For example,
 * "rgba(255, 128, 0, 0.5)" gives [255, 128, 0, 0.5] and alpha (0.5*255).toInt() = 127. A parse
 * exception or a null config gives black.
 */
internal fun LottieAnimationView.setUpBackgroundColor(config: AnimationJsonConfig?) {
    if (config != null) {
        try {
            if (config.background?.get(0) == '#')
                setBackgroundColor(parseColor(config.background))
            else {
                val split = config.background?.split("[^0-9.]+".toRegex())
                    ?.filter { it.isNotEmpty() }
                    ?.map { it.toFloat() }
                // Any other count, including a null background, leaves the current background in
                // place.
                if (split?.size == 4) {
                    Logger.log("color --> $split")
                    setBackgroundColor(
                        Color.argb(
                            (split[3] * 255).toInt(),
                            split[0].toInt(),
                            split[1].toInt(),
                            split[2].toInt()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            setBackgroundColor(parseColor("#000000"))
        }
    } else {
        setBackgroundColor(parseColor("#000000"))
    }
}

/**
 * Loads address/animation/animation.json, or the bundled animation when defaultAnimation is true.
 * onPrepareStart runs when the composition has loaded, and onPrepare runs when looping begins.
 * With both segments in config these are two moments; otherwise both run together on load.
 */
internal fun LottieAnimationView.setUpLottieViewMain(
    address: String,
    defaultAnimation: Boolean,
    config: AnimationJsonConfig? = null,
    onPrepareStart: (() -> Unit)? = null,
    onPrepare: (() -> Unit)? = null
) {
    // Clears listeners left by an earlier load on this view, so they cannot fire for this one.
    resetView()
    // Plays the animation even when the system has animations turned off.
    setIgnoreDisabledSystemAnimations(true)
    enableMergePathsForKitKatAndAbove(true)
    renderMode = RenderMode.HARDWARE
    if (defaultAnimation) {
        setBackgroundColor(parseColor("#E6000000"))
        setImageAssetsFolder("defaultAnimation/animation/images")
        setAnimation("defaultAnimation/animation/animation.json")
        addLottieOnCompositionLoadedListener {
            onPrepareStart?.invoke()
            onPrepare?.invoke()
        }
        repeatCount = LottieDrawable.INFINITE
        playAnimation()
        setFailureListener(IgnoreErrorMain.instance)
        return
    }
    try {
        // A var, so the listeners below can close and null it. Whichever of load or failure comes
        // first closes the stream, and the null-safe calls make a later close a no-op. A missing
        // file throws here and goes to the catch at the end.
        var fileInputStream: FileInputStream? = FileInputStream("$address/animation/animation.json")
        val images = File("$address/animation/images/")
        if (images.exists()) {
            setImageAssetDelegate(object : ImageAssetDelegate {
                override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
                    // Decodes from disk when the asset has no bitmap or its bitmap was recycled
                    // (for example by recycleBitmaps); returns null while a live bitmap is
                    // present.
                    return if (!(asset.hasBitmap() && asset.bitmap?.isRecycled != true)) {
                        BitmapFactory
                            .decodeFile("${images.absolutePath}/${asset.fileName}")
                    } else return null
                }
            })
        }
        setFailureListener {
            fileInputStream?.channel?.close()
            fileInputStream?.close()
            fileInputStream = null
        }
        // address is the cache key under which the parsed composition is stored.
        setAnimation(fileInputStream, address)
        // Plays startSegments once, then on its end switches to cycleSegments and loops. For
        // example, 0–60 and 60–120 play frames 0–60 once and then repeat 60–120.
        if (config != null && config.startSegments != null && config.cycleSegments != null) {
            addLottieOnCompositionLoadedListener {
                fileInputStream?.channel?.close()
                fileInputStream?.close()
                fileInputStream = null
                onPrepareStart?.invoke()
            }
            setMinAndMaxFrame(config.startSegments!!.start, config.startSegments!!.end)
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    setMinAndMaxFrame(config.cycleSegments!!.start, config.cycleSegments!!.end)
                    repeatCount = LottieDrawable.INFINITE
                    onPrepare?.invoke()
                    playAnimation()
                }
            })
            // A repeat count of 0 makes the start segment finish, which is what triggers the
            // onAnimationEnd switch above.
            repeatCount = 0
            playAnimation()
        } else {
            addLottieOnCompositionLoadedListener {
                fileInputStream?.channel?.close()
                fileInputStream?.close()
                fileInputStream = null
                onPrepareStart?.invoke()
                onPrepare?.invoke()
            }
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    } catch (e: Exception) {
        // Reached when opening the file fails: only the ignore-all failure listener is set, and
        // nothing is loaded or played.
        setFailureListener(IgnoreErrorFallback.instance)
    }
}

/**
 * Loads num1 from assets or from address/num1/num1.json but never calls playAnimation;
 * startNum1InitAnimation drives its progress. Unlike the main loader, an exception here is
 * swallowed without setting a failure listener.
 */
internal fun LottieAnimationView.setupLottieViewNum1(
    address: String,
    defaultAnimation: Boolean
) {
    resetView()
    setIgnoreDisabledSystemAnimations(true)
    enableMergePathsForKitKatAndAbove(true)
    renderMode = RenderMode.HARDWARE
    if (defaultAnimation) {
        setAnimation("defaultAnimation/num1/num1.json")
        setFailureListener(IgnoreErrorNum1.instance)
    } else {
        try {
            var fileInputStream: FileInputStream? = FileInputStream("$address/num1/num1.json")
            val images = File("$address/num1/images/")
            if (images.exists()) {
                setImageAssetDelegate(object : ImageAssetDelegate {
                    // Same rule as the main loader: decode when the bitmap is absent or recycled,
                    // otherwise null.
                    override fun fetchBitmap(asset: LottieImageAsset?): Bitmap? {
                        return if (!(asset!!.hasBitmap() && asset.bitmap?.isRecycled != true)) BitmapFactory
                            .decodeFile("${images.absolutePath}/${asset.fileName}") else return null
                    }
                })
            }
            // Closes the stream once the composition is built; the failure listener below covers
            // the other outcome.
            addLottieOnCompositionLoadedListener {
                fileInputStream?.channel?.close()
                fileInputStream?.close()
                fileInputStream = null
            }
            setFailureListener {
                fileInputStream?.channel?.close()
                fileInputStream?.close()
                fileInputStream = null
            }
            setAnimation(fileInputStream, "${address}num1")
        } catch (e: Exception) {
        }
    }
}

/**
 * Same steps as setupLottieViewNum1, using the num2 folder, files and cache key.
 */
internal fun LottieAnimationView.setupLottieViewNum2(
    address: String,
    defaultAnimation: Boolean
) {
    resetView()
    setIgnoreDisabledSystemAnimations(true)
    enableMergePathsForKitKatAndAbove(true)
    renderMode = RenderMode.HARDWARE
    if (defaultAnimation) {
        setAnimation("defaultAnimation/num2/num2.json")
        setFailureListener(IgnoreErrorNum2.instance)
    } else {
        try {
            var fileInputStream: FileInputStream? = FileInputStream("$address/num2/num2.json")
            val images = File("$address/num2/images/")
            if (images.exists()) {
                setImageAssetDelegate(object : ImageAssetDelegate {
                    override fun fetchBitmap(asset: LottieImageAsset?): Bitmap? {
                        return if (!(asset!!.hasBitmap() && asset.bitmap?.isRecycled != true)) BitmapFactory
                            .decodeFile("${images.absolutePath}/${asset.fileName}") else return null
                    }
                })
            }
            addLottieOnCompositionLoadedListener {
                fileInputStream?.channel?.close()
                fileInputStream?.close()
                fileInputStream = null
            }
            setFailureListener {
                fileInputStream?.channel?.close()
                fileInputStream?.close()
                fileInputStream = null
            }
            setAnimation(fileInputStream, "${address}num2")
        } catch (e: Exception) {
        }
    }
}

/**
 * Makes the view follow valueAnimator. The duration scale is forced to 1 when needed, and each
 * update sets the view's progress to the animator's value. onPrepareStart runs on start and
 * onPrepare on end. A null animator does nothing.
 */
internal fun LottieAnimationView.startNum1InitAnimation(valueAnimator: ValueAnimator?,
                                                                             onPrepareStart: (() -> Unit)? = null,
                                                                             onPrepare: (() -> Unit)? = null) {
    valueAnimator?.run {
        App.instance.contentResolver.let {
            resetDurationScale(it)
        }
    }
    valueAnimator?.addUpdateListener {
        // The animator must emit Floats, or this cast throws; ofFloat(0f, 1f), for example, sweeps
        // the whole composition.
        val progress = it.animatedValue as Float
        setProgress(progress)
    }
    valueAnimator?.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            onPrepareStart?.invoke()
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }
    })
    valueAnimator?.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        // Android also calls onAnimationEnd after a cancel, so onPrepare runs in that case too.
        override fun onAnimationEnd(animation: Animator) {
            onPrepare?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
        }
    })
    valueAnimator?.start()
}

/**
 * Returns the view to a clean state before another animation is loaded into it: stopped, at the
 * start, over the whole composition, with no listeners left from the previous one.
 */
internal fun LottieAnimationView.resetView() {
    cancelAnimation()
    removeAllAnimatorListeners()
    removeAllUpdateListeners()
    removeAllLottieOnCompositionLoadedListener()
    // Undoes any frame range left by a segmented main animation.
    setMinAndMaxProgress(0f, 1f)
    // Set after widening the range, so 0 falls inside it.
    progress = 0f
}

// The names the preview and the overlay use for the functions above.

internal fun LottieAnimationView.clearLottieComposition() = clear()

/**
 * Same call as clearLottieComposition under another name.
 */
internal fun LottieAnimationView.releaseAnimation() = clear()

internal fun LottieAnimationView.applyJsonConfig(config: AnimationJsonConfig?) = setUpBackgroundColor(config)

/** loadedBlock runs once the composition has loaded, startBlock once the loop is running. */
internal fun LottieAnimationView.loadMainAnimation(
    address: String,
    defaultAnimation: Boolean,
    loadedBlock: (() -> Unit)? = null,
    startBlock: (() -> Unit)? = null
) = setUpLottieViewMain(address, defaultAnimation, null, loadedBlock, startBlock)

/** As loadMainAnimation, with the start/cycle segments and background of config.json. */
internal fun LottieAnimationView.loadMainAnimationWithConfig(
    address: String,
    scaleType: Boolean,
    config: AnimationJsonConfig?,
    loadedBlock: (() -> Unit)? = null,
    startBlock: (() -> Unit)? = null
) = setUpLottieViewMain(address, scaleType, config, loadedBlock, startBlock)

/**
 * Loads without playing; use playProgress to show it.
 */
internal fun LottieAnimationView.loadNum1Animation(address: String, defaultAnimation: Boolean) =
    setupLottieViewNum1(address, defaultAnimation)

internal fun LottieAnimationView.loadNum2Animation(address: String, defaultAnimation: Boolean) =
    setupLottieViewNum2(address, defaultAnimation)

/** Drives the number's progress with animator; end runs when it finishes. */
internal fun LottieAnimationView.playProgress(animator: ValueAnimator?, end: (() -> Unit)? = null) =
    startNum1InitAnimation(animator, onPrepare = end)

/** The helpers that other files call through the object's name. */
object LottieAnimationHelper {
    // The qualified name is needed because this member has the same name as the top-level
    // function, and an unqualified call would call itself.
    fun clearLottieCache() = unnamed.clearLottieCache()

    // Forwards to the extension, which acts only when the system scale is not 1.
    fun resetDurationScale(animator: ValueAnimator, contentResolver: ContentResolver) =
        animator.resetDurationScale(contentResolver)
}
