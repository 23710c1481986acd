/*
 * Fades a MediaPlayer's volume by applying each animated Float value from a ValueAnimator to both
 * left and right channels.
 */
package com.solterix.charginganimation.ui.animation.activity

import android.animation.ValueAnimator
import android.media.MediaPlayer

class VolumeUpdateListener(private val player: MediaPlayer) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        player.setVolume(animation.animatedValue as Float, animation.animatedValue as Float)
    }
}
