package com.qualetro.media.player.controller

import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.states.PlaybackState
import kotlinx.coroutines.flow.Flow

/**
 * Unlike PlayerController, setPlayerView and clearPlayerView here take a non-null PlayerView.
 */
interface VideoPlayerController {

    val playbackStateFlow: Flow<PlaybackState>

    fun fetch(playerMediaItem: PlayerMediaItem?)
    fun play()
    fun pause()
    fun stop()
    fun release()
    fun seekTo(position: Int)
    fun muteToggle(isMuted: Boolean)
    fun setPlayerView(view: PlayerView)
    fun clearPlayerView(view: PlayerView)

    /** Seeks to [seconds] before the current playback position (default 10s). */
    fun rewind(seconds: Int = 10)

    /** Seeks to [seconds] after the current playback position (default 10s). */
    fun forward(seconds: Int = 10)
}
