/*
 * Lists the closed set of states for a feed audio player view. Because the class is sealed, a when
 * over these subtypes can be exhaustive. Every state except Idle, Error and Release carries a
 * string id.
 */
package com.qualetro.feature.composite.grandround.states.player

import com.qualetro.feature.core.ViewState
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.states.PlaybackState

sealed class FeedAudioPlayerViewState : ViewState {
    object Idle : FeedAudioPlayerViewState()
    /**
     * Unlike Play, this state carries the PlayerMediaItem together with the id.
     */
    data class PlayWithMediaItem(val id: String, val playerItem: PlayerMediaItem) : FeedAudioPlayerViewState()
    data class Prepare(val id: String) : FeedAudioPlayerViewState()
    data class Play(val id: String) : FeedAudioPlayerViewState()
    data class Stopped(val id: String) : FeedAudioPlayerViewState()
    data class Duration(val id: String, val currentDuration: Long) : FeedAudioPlayerViewState()
    data class Progress(val id: String, val progress: Int, val currentPosition: Long) :
        FeedAudioPlayerViewState()

    data class SeekTo(val id: String, val seekTo: Int) : FeedAudioPlayerViewState()
    /**
     * When the caller omits currentPosition it defaults to 0, so such a Pause cannot be told apart
     * from one paused at position 0.
     */
    data class Pause(val id: String, val currentPosition: Long = 0L) : FeedAudioPlayerViewState()
    data class OnPlaybackStateChanged(
        val id: String,
        val state: PlaybackState,
        val currentPosition: Long = 0L
    ) : FeedAudioPlayerViewState()

    /**
     * Error and Release carry no id, so they are not tied to any one id.
     */
    data class Error(val error: Exception) : FeedAudioPlayerViewState()
    object Release : FeedAudioPlayerViewState()
}
