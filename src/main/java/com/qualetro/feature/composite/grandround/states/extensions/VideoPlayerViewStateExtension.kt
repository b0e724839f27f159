/*
 * Converts each VideoPlayerViewState variant into its FeedVideoPlayerViewState counterpart,
 * copying the id and any playback fields that variant carries.
 */
package com.qualetro.feature.composite.grandround.states.extensions

import com.qualetro.feature.composite.grandround.states.player.FeedVideoPlayerViewState
import com.qualetro.feature.composite.grandround.states.player.VideoPlayerViewState

/**
 * The result depends only on the receiver's subtype and its fields, so one input always yields an
 * equal feed state.
 */
fun VideoPlayerViewState.toFeedVideoPlayerState(): FeedVideoPlayerViewState {
    // With no else branch this when compiles only while it covers every subtype, so each new
    // VideoPlayerViewState subtype needs a branch here.
    return when (this) {
        is VideoPlayerViewState.Play -> FeedVideoPlayerViewState.Play(this.id, this.playerItem)
        is VideoPlayerViewState.Pause -> FeedVideoPlayerViewState.Pause(this.id, this.currentPosition)
        is VideoPlayerViewState.Stopped -> FeedVideoPlayerViewState.Stopped(this.id)
        is VideoPlayerViewState.Mute -> FeedVideoPlayerViewState.Mute(this.id)
        is VideoPlayerViewState.Idle -> FeedVideoPlayerViewState.Idle(this.id)
        is VideoPlayerViewState.OnPlaybackStateChanged -> FeedVideoPlayerViewState.OnPlaybackStateChanged(this.id, this.state, currentPosition)
        is VideoPlayerViewState.Release -> FeedVideoPlayerViewState.Release
    }
}
