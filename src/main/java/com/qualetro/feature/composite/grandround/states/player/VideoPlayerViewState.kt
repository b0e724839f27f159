/*
 * Defines a sealed set of seven video player view states that implement ViewState. Every case
 * except the Release singleton carries a String id, so an exhaustive when over this type must
 * handle all seven.
 */
package com.qualetro.feature.composite.grandround.states.player

import com.qualetro.feature.core.ViewState
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.states.PlaybackState

sealed class VideoPlayerViewState : ViewState {
    object Release : VideoPlayerViewState()
    data class Play(val id: String,val playerItem: PlayerMediaItem) : VideoPlayerViewState()
    data class Mute(val id: String) : VideoPlayerViewState()
    data class Idle(val id: String) : VideoPlayerViewState()
    data class Stopped(val id: String) : VideoPlayerViewState()
    /**
     * When currentPosition is omitted, it defaults to 0L, the same default OnPlaybackStateChanged
     * uses.
     */
    data class Pause(val id: String, val currentPosition : Long = 0L) : VideoPlayerViewState()
    data class OnPlaybackStateChanged(val id: String, val state: PlaybackState, val currentPosition : Long = 0L) : VideoPlayerViewState()
}
