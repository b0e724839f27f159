package com.qualetro.feature.composite.grandround.states.player

import com.qualetro.feature.core.ViewState
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.states.PlaybackState

/**
 * What a media player view reports to its card: the player states of one item (by id), and the
 * mute button's new state.
 */
sealed class MediaPlayerViewState : ViewState {
    object Idle : MediaPlayerViewState()
    object Release : MediaPlayerViewState()
    data class Mute(val isMuted: Boolean) : MediaPlayerViewState()
    data class Duration(val id: String, val currentDuration: Long) : MediaPlayerViewState()
    data class Stopped(val id: String) : MediaPlayerViewState()
    data class Pause(val id: String, val currentPosition: Long = 0L) : MediaPlayerViewState()
    data class Prepare(val id: String) : MediaPlayerViewState()
    data class Progress(val id: String, val progress: Int, val currentPosition: Long) : MediaPlayerViewState()
    data class Error(val error: Exception) : MediaPlayerViewState()
    data class Play(val id: String) : MediaPlayerViewState()
    data class PlayWithMediaItem(val id: String, val playerItem: PlayerMediaItem) : MediaPlayerViewState()
    data class SeekTo(val id: String, val seekTo: Int) : MediaPlayerViewState()
    data class OnPlaybackStateChanged(val id: String, val state: PlaybackState, val currentPosition: Long = 0L) : MediaPlayerViewState()
}
