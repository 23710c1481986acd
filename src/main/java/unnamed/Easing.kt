/*
 * Keeps each easing curve as a function and wraps it as a TimeInterpolator; interpolator and
 * toInterpolator return the same curve.
 */
package unnamed

import android.animation.TimeInterpolator

/**
 * Easing curves of the battery-number animations. The preview asks for toInterpolator(), the
 * overlay (as EaseType) for interpolator().
 */
enum class Easing(private val curve: (Float) -> Float) {
    /** Decelerating quadratic: 1 - (1 - t)². */
    EASE_OUT_QUAD({ t -> 1f - (1f - t) * (1f - t) });

    /**
     * At t = 0.5, EASE_OUT_QUAD gives 1 - 0.5 * 0.5 = 0.75.
     */
    fun toInterpolator(): TimeInterpolator = TimeInterpolator { curve(it) }

    fun interpolator(): TimeInterpolator = toInterpolator()
}

typealias EaseType = Easing
