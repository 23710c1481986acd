/*
 * Plays a muted, looping video from the path stored in PrefStore as a live wallpaper. The service
 * returns a WallpaperEngine for each request, and that engine holds one MediaPlayer field. The
 * player is released and replaced when the engine is created, when its surface is created and each
 * time it becomes visible. createPlayer attaches a new player to the surface, and preparePlayer
 * then loads the path, sets looping, zero volume and cropped scaling, prepares the player and
 * starts it. When the surface is destroyed the player is released and the field is set to null,
 * and hiding the wallpaper pauses it.
 */
package com.solterix.charginganimation.service

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import android.view.WindowManager
import unnamed.CacheManager
import unnamed.Logger
import unnamed.PrefStore

class WallpaperVideoService : WallpaperService() {

    override fun onCreateEngine(): Engine = WallpaperEngine()


    inner class WallpaperEngine : Engine() {

        private var player: MediaPlayer? = null

        private var windowManager: WindowManager? = null


        private fun preparePlayer() {

            // With no stored path the method returns before anything is loaded, and an empty path
            // also returns, so the new player stays unprepared.
            val filePath = PrefStore.getCurrentWallpaperVideoPath() ?: return

            try {

                if (filePath.isEmpty()) return

                // Uses the player that createPlayer just assigned, so if the field was nulled in
                // the meantime nothing is loaded.
                val mediaPlayer = player ?: return

                mediaPlayer.setDataSource(filePath)

                mediaPlayer.apply {

                    isLooping = true

                    setVolume(0f, 0f)

                    setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)

                    // prepare runs synchronously, so a bad path or format throws here, and the
                    // catch below only logs it.
                    prepare()

                    start()

                    Logger.log("VideoLiveWallpaper  get wall player ----> $player")
                }
            } catch (e: Exception) {
                Logger.log("VideoLiveWallpaper  video error --> ${e.message}")
            }

        }


        // Frees the current player and builds a new one for the engine's current surfaceHolder,
        // all inside the block passed to CacheManager.execute.
        fun restartPlayer() {
            initWindowManager()
            CacheManager.execute {
                this.player?.release()
                this.player = null
                createPlayer(this.surfaceHolder)
            }
        }

        private fun createPlayer(holder: SurfaceHolder?) {
            // Releasing first means repeated calls never leave an earlier player unreleased in
            // this field.
            player?.release()
            player = MediaPlayer()
            player!!.setSurface(holder?.surface)
            preparePlayer()
        }

        // Looks up the window manager once, a second after the first request.
        private fun initWindowManager() {
            if (windowManager == null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                }, 1000)
            }
        }


        override fun onCreate(holder: SurfaceHolder?) {
            super.onCreate(holder)
            // Playback starts on engine creation, and onSurfaceCreated then replaces this player
            // with another one.
            restartPlayer()
        }

        override fun onSurfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int,
        ) {
            super.onSurfaceChanged(holder, format, width, height)
            Logger.log("VideoLiveWallpaper  onSurfaceChanged")
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {

            super.onSurfaceCreated(holder)

            createPlayer(holder)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            Logger.log("VideoLiveWallpaper  onSurfaceDestroyed")
            super.onSurfaceDestroyed(holder)
            // After this the field is null, so pause and start calls made through ?. do nothing
            // until a new player is created.
            player?.release()
            player = null
        }

        override fun onVisibilityChanged(visible: Boolean) {
            Logger.log("VideoLiveWallpaper  onVisibilityChanged ---> $visible")

            if (visible) {

                // The paused player resumes, but restartPlayer then replaces it, so each time the
                // wallpaper is shown it reloads whatever path is currently stored.
                player?.start()

                restartPlayer()

                Logger.log("VideoLiveWallpaper  get wall player ----> $player")

            } else {

                player?.pause()

                Logger.log("VideoLiveWallpaper  get wall player ----> $player")

            }


        }

    }
}
