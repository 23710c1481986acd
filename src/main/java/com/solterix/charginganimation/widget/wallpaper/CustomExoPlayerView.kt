/*
 * Plays a video from a path through one lazily built player shown in this view, and reports
 * playback state changes and errors to one callback. Once registered as a lifecycle observer, the
 * view pauses, resumes and releases the player on those events, and its output can be sent to an
 * outside surface instead.
 */
package com.solterix.charginganimation.widget.wallpaper

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.MediaItem as PlayableMedia
import com.google.android.exoplayer2.Player as PlaybackController
import com.google.android.exoplayer2.ExoPlaybackException as PlaybackError
import com.google.android.exoplayer2.SimpleExoPlayer as VideoPlayer
import unnamed.createSynchronizedLazy

class CustomExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PlayerView(context, attrs, defStyle), LifecycleObserver {

    private var playerStateAction: ((Int?) -> Unit)? = null

    /**
     * Built on first use by any method, lifecycle ones included, so a pause or destroy event
     * before startVideo still builds a player.
     */
    private val exoPlayer by createSynchronizedLazy {
        VideoPlayer.Builder(context).build()
    }

    private val listener = object : PlaybackController.Listener {
        override fun onPlayerError(error: PlaybackError) {
            super.onPlayerError(error)
            // Errors reach the same callback as state changes, with -1 as the value.
            playerStateAction?.invoke(-1)
        }

        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            playerStateAction?.invoke(state)
        }
    }

    fun setVideoSurface(surface: Surface?) {
        exoPlayer.setVideoSurface(surface)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideo() {
        if (exoPlayer.isPlaying) {
            exoPlayer.pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun releaseVideo() {
        exoPlayer.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideo() {
        exoPlayer.play()
    }

    /** [sound] true plays the video's sound at full volume; false mutes it. */
    fun startVideo(path: String, sound: Boolean, isLoop: Boolean = false) {
        useController = false
        // The listener is added before prepare so that state changes caused by preparing reach the
        // callback.
        exoPlayer.addListener(listener)
        // Attaching the player lets this view render it, with the controls hidden just before.
        player = exoPlayer
        val mediaItem = PlayableMedia.fromUri(path)
        if (isLoop) {
            exoPlayer.repeatMode = 1
        } else {
            exoPlayer.repeatMode = 0
        }
        if (sound) {
            exoPlayer.setVolume(1f)
        } else {
            exoPlayer.setVolume(0f)
        }
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    fun setResizeMode() {
        exoPlayer.setVideoScalingMode(2)
    }

    fun setReadAction(state: (Int?) -> Unit) {
        // Only one callback is held, so a later call replaces the earlier one.
        playerStateAction = state
    }
}
