/*
 * A PlayerView that owns one lazily built ExoPlayer and plays a single media URI with no on-screen
 * controls. Once registered as a lifecycle observer, it pauses, restarts or releases that player
 * on the matching lifecycle events. startVideo attaches the player and sets its media, and
 * releaseVideo frees it for good because the lazy player is never rebuilt.
 */
package com.solterix.charginganimation.widget.animvideo

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * 它会自动根据生命周期的变化暂停或播放视频
 */
class AnimVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PlayerView(context, attrs, defStyle), LifecycleObserver {


    /**
     * Built on first access, which can be a lifecycle callback before startVideo has run.
     */
    private val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(context)
            .build()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideo() {
        if (player.isPlaying)
            player.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun releaseVideo() {
        player.stop()
        player.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideo() {
        // Calls play even if the video was already paused before the activity paused.
        player.play()
    }

    /**
     * sound 是否启用声音
     * repeat 是否循环
     */
    fun startVideo(path: String, sound: Boolean, repeat: Boolean = false) {
        this.setUseController(false)
        this.setPlayer(player)
        player.playWhenReady = true
        val mediaItem = MediaItem.fromUri(path)
        // REPEAT_MODE_ONE loops the single item endlessly.
        player.repeatMode = if (repeat) {
            Player.REPEAT_MODE_ONE
        } else {
            Player.REPEAT_MODE_OFF
        }
        // When sound is off, audio is muted through zero volume rather than removed.
        player.volume = if (sound) {
            1f
        } else {
            0f
        }
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
    }
}
