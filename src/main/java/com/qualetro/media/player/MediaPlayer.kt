/*
 * Declares the playback operations and observable state that PlayerControllerImpl delegates to:
 * loading one URL, a list of URLs or a CloudFront-signed URL, transport controls, mute, seeking
 * and view attachment, plus Flows for position, duration, progress and state.
 */
package com.qualetro.media.player

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.media.player.states.PlayerState
import kotlinx.coroutines.flow.Flow

interface MediaPlayer {

    val player: Player?
    val isPlaying: Boolean
    val playbackState: PlaybackState
    val currentPosition: Long
    val duration: Long
    val isMuted: Boolean
    /**
     * Raw integer state; PlayerControllerImpl combines it with isPlaying through toPlayerState to
     * produce its PlaybackState.
     */
    val playerState: Int

    fun flowPlayerCurrentPosition(): Flow<Long>
    fun flowPlayerDuration(): Flow<Long>
    fun flowPlaybackStates(): Flow<PlaybackState>
    fun flowPlayerProgress(): Flow<Int>
    fun flowPlayerState(): Flow<PlayerState>

    fun initPlayer()
    fun fetch(url: String)
    fun fetch(urls: List<String>)
    fun fetch(url: String, cloudFrontPolicy: String, cloudFrontSignature: String, cloudFrontKeyPairId: String)
    /**
     * PlayerControllerImpl calls this straight after the single-URL and signed-URL fetch
     * overloads, but not after the list overload.
     */
    fun prepare()
    fun play()
    fun pause()
    fun stop()
    fun release()
    fun seekTo(position: Int)
    fun reset()
    fun muteToggle(isMuted: Boolean)

    fun setPlayerView(view: PlayerView?)
    fun clearPlayerView(view: PlayerView?)
}
