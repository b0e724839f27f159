package com.qualetro.media.player.controller

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.media.player.states.PlayerState
import kotlinx.coroutines.flow.Flow

/**
 * Adds tracking of the current item, deferred start and relative seeking on top of a MediaPlayer.
 */
interface PlayerController {

    /** ExoPlayer instance (may be null until [initPlayer] / [play]). */
    val player: Player?

    val currentMediaItem: PlayerMediaItem?
    val currentPositionFlow: Flow<Long>
    val playbackDurationFlow: Flow<Long>
    val playbackStateFlow: Flow<PlaybackState>
    val progressFlow: Flow<Int>
    val playerStateFlow: Flow<PlayerState>
    val currentPosition: Long
    val duration: Long
    val playbackState: PlaybackState
    /**
     * True when the last play call reused the current item instead of fetching it again.
     */
    val isCurrentItemSame: Boolean
    val isPlaying: Boolean
    val isMuted: Boolean
    val isEnded: Boolean

    /** Initializes the [Player]. */
    fun initPlayer()

    /**
     * Records the item as current before loading its URL, so later play calls can compare against
     * it.
     */
    fun fetch(playerMediaItem: PlayerMediaItem?)
    fun fetch(url: String)
    /**
     * Unlike the other fetch overloads in the implementation, this one does not prepare the
     * player.
     */
    fun fetch(urls: List<String>)
    fun fetch(url: String, cloudFrontPolicy: String, cloudFrontSignature: String, cloudFrontKeyPairId: String)

    fun play(playerMediaItem: PlayerMediaItem?)
    fun play()
    fun pause()
    fun stop()
    fun release()

    /**
     * Like [play], but waits until the player reaches [Player.STATE_READY] before
     * calling [Player.play]. Re-uses [fetch] when the item should change.
     */
    fun playWhenReady(playerMediaItem: PlayerMediaItem?, seekToStart: Boolean = true)

    /** Seeks [seconds] forward from the current position (default 10s). */
    fun forward(seconds: Int = 10)

    /** Seeks [seconds] back from the current position (default 10s). */
    fun rewind(seconds: Int = 10)

    fun reset()
    fun muteToggle(isMuted: Boolean)
    fun seekTo(position: Int)
    fun setPlayerView(view: PlayerView?)
    fun clearPlayerView(view: PlayerView?)
}
