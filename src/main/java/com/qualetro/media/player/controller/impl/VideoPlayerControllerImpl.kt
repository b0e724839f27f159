/*
 * Gives the controller interface a single MediaPlayer, taken from the pool manager the first time
 * it is needed and kept until release. Every method goes through getMediaPlayer, so any call, even
 * stop or clearPlayerView, acquires a player if none is held. Forward and rewind work on the
 * underlying ExoPlayer in milliseconds and clamp the target position. Release hands the player
 * back to the pool manager, releases it, and clears the field.
 */
package com.qualetro.media.player.controller.impl

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.media.player.MediaPlayer
import com.qualetro.media.player.MediaPlayerPoolManager
import com.qualetro.media.player.controller.VideoPlayerController
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.states.PlaybackState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class VideoPlayerControllerImpl @Inject constructor(private val poolManager: MediaPlayerPoolManager) :
    VideoPlayerController {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Acquires lazily and caches, so later calls reuse the same pooled player until release clears
     * the field.
     */
    private fun getMediaPlayer(): MediaPlayer? {
        if (mediaPlayer == null) {
            mediaPlayer = poolManager.acquirePlayer()
        }
        return mediaPlayer
    }

    override fun clearPlayerView(view: PlayerView) {
        getMediaPlayer()?.clearPlayerView(view)
    }

    override fun fetch(playerMediaItem: PlayerMediaItem?) {
        val url = playerMediaItem?.url ?: return
        getMediaPlayer()?.fetch(url.toString())
        getMediaPlayer()?.prepare()
    }

    override fun forward(seconds: Int) {
        val player = getMediaPlayer()?.player as? ExoPlayer ?: return
        // Seconds become milliseconds as a Long, e.g. forward(10) at 5000 ms gives 15000.
        val newPosition = player.currentPosition + seconds * 1000L
        // don't jump past end
        val clamped = if (player.duration == C.TIME_UNSET) newPosition else newPosition.coerceAtMost(player.duration)
        player.seekTo(clamped)
    }

    /**
     * With no player available this emits a single Idle state instead of an empty flow.
     */
    override val playbackStateFlow: Flow<PlaybackState>
        get() = getMediaPlayer()?.flowPlaybackStates() ?: flowOf(PlaybackState.Idle)

    override fun muteToggle(isMuted: Boolean) {
        getMediaPlayer()?.muteToggle(isMuted)
    }

    override fun pause() {
        getMediaPlayer()?.pause()
    }

    override fun play() {
        getMediaPlayer()?.play()
    }

    override fun release() {
        getMediaPlayer()?.let {
            poolManager.releasePlayer(it)
            it.release()
        }
        // With the field cleared, the next call to any method acquires a fresh player from the
        // pool.
        mediaPlayer = null
    }

    override fun rewind(seconds: Int) {
        val player = getMediaPlayer()?.player as? ExoPlayer ?: return
        val newPosition = player.currentPosition - seconds * 1000L
        // E.g. rewind(5) at 3000 ms gives -2000, which is clamped to 0.
        val clamped = newPosition.coerceAtLeast(0L)
        player.seekTo(clamped)
    }

    override fun seekTo(position: Int) {
        getMediaPlayer()?.seekTo(position)
    }

    override fun setPlayerView(view: PlayerView) {
        getMediaPlayer()?.setPlayerView(view)
    }

    override fun stop() {
        getMediaPlayer()?.stop()
    }
}
