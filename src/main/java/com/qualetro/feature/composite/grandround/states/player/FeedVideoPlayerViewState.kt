/*
 * Sealed set of video player view states, each naming a feed item by string id except Release, so
 * a `when` over them must cover every case.
 */
package com.qualetro.feature.composite.grandround.states.player

import com.qualetro.feature.core.ViewState
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.states.PlaybackState

sealed class FeedVideoPlayerViewState : ViewState {
    data class Play(val id: String, val playerItem: PlayerMediaItem) : FeedVideoPlayerViewState()
    data class Stopped(val id: String) : FeedVideoPlayerViewState()
    /**
     * Position defaults to 0 when none is given.
     */
    data class Pause(val id: String, val currentPosition: Long = 0) : FeedVideoPlayerViewState()
    data class Idle(val id: String) : FeedVideoPlayerViewState()
    data class OnPlaybackStateChanged(val id: String, val state: PlaybackState, val currentPosition: Long = 0) : FeedVideoPlayerViewState()
    data class Mute(val id: String) : FeedVideoPlayerViewState()
    /**
     * Singleton with no id, so it applies to no particular item.
     */
    object Release : FeedVideoPlayerViewState()
}
