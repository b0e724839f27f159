/*
 * Sealed set of audio player states that a view can observe; every state except Idle, Release and
 * Error names the item it concerns by a String id.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.states.PlaybackState

/**
 * Being sealed, a `when` over these states without an else branch must cover each subclass, so
 * adding one breaks such a `when` until it is handled.
 */
sealed class AudioPlayerViewState : ViewState {
    object Idle : AudioPlayerViewState()
    data class Duration(
        val id: String,
        val currentDuration: Long
    ) : AudioPlayerViewState()
    data class Stopped(
        val id: String
    ) : AudioPlayerViewState()

    /**
     * currentPosition defaults to 0L when omitted.
     */
    data class Pause(
        val id: String,
        val currentPosition: Long = 0L
    ) : AudioPlayerViewState()

    data class Prepare(
        val id: String
    ) : AudioPlayerViewState()

    data class Progress(
        val id: String,
        val progress: Int,
        val currentPosition: Long
    ) : AudioPlayerViewState()

    object Release : AudioPlayerViewState()

    data class Error(
        val error: Exception
    ) : AudioPlayerViewState()

    data class Play(
        val id : String,
    ) : AudioPlayerViewState()

    /**
     * Unlike Play, it also carries the PlayerMediaItem to play.
     */
    data class PlayWithMediaItem(
        val id : String,
        val playerItem: PlayerMediaItem
    ) : AudioPlayerViewState()

    data class SeekTo(
        val id : String,
        val seekTo : Int
    ) : AudioPlayerViewState()

    /**
     * Wraps a PlaybackState from the media player; currentPosition defaults to 0L.
     */
    data class OnPlaybackStateChanged(
        val id : String,
        val state : PlaybackState,
        val currentPosition: Long = 0L
    ) : AudioPlayerViewState()
}
