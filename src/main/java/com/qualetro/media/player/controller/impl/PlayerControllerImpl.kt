/*
 * Drives a MediaPlayer for callers and remembers the last requested item, so a repeated play
 * request either resumes that item or reloads it. Most properties and flows pass straight through
 * to the MediaPlayer, while the mute choice and the same-item flag are kept here. playWhenReady
 * loads a new item with autoplay off and starts it from a one-shot Player.Listener once the player
 * reports ready. A session counter makes any earlier listener inert after stop, release, reset or
 * another load. The fetch calls, play(), playWhenReady and setPlayerView create the player first
 * if it is missing.
 */
package com.qualetro.media.player.controller.impl

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.media.player.MediaPlayer
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.extensions.toPlayerState
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.media.player.states.PlayerState
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PlayerControllerImpl @Inject constructor(
    private val mediaPlayer: MediaPlayer
) : PlayerController {

    override var currentMediaItem: PlayerMediaItem? = null
        private set

    /**
     * Last value given to muteToggle; it is re-applied after play() and after a deferred start.
     */
    private var isPlayerMuted = false

    /**
     * Set by play(item) and playWhenReady: true when the item matched the current one and had not
     * ended.
     */
    private var _isCurrentItemSame = false

    private var deferredPlayListener: Player.Listener? = null
    /**
     * Bumped on every removal. A listener compares the id it captured with this field, so after a
     * bump from 3 to 4, a READY event seen by the old listener does nothing.
     */
    private var deferredPlaySessionId = 0L

    override val player: Player?
        get() = mediaPlayer.player

    override val currentPositionFlow: Flow<Long>
        get() = mediaPlayer.flowPlayerCurrentPosition()

    override val playbackDurationFlow: Flow<Long>
        get() = mediaPlayer.flowPlayerDuration()

    override val playbackStateFlow: Flow<PlaybackState>
        get() = mediaPlayer.flowPlaybackStates()

    override val progressFlow: Flow<Int>
        get() = mediaPlayer.flowPlayerProgress()

    override val playerStateFlow: Flow<PlayerState>
        get() = mediaPlayer.flowPlayerState()

    override val currentPosition: Long
        get() = mediaPlayer.currentPosition

    override val duration: Long
        get() = mediaPlayer.duration

    override val playbackState: PlaybackState
        get() = mediaPlayer.playerState.toPlayerState(isPlaying)

    override val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    override val isCurrentItemSame: Boolean
        get() = _isCurrentItemSame

    override val isMuted: Boolean get() = isPlayerMuted

    override val isEnded: Boolean
        get() = playbackState is PlaybackState.Ended

    /**
     * Records the item even when it or its url is null. In that case nothing is loaded, and the
     * next non-null item counts as new.
     */
    override fun fetch(playerMediaItem: PlayerMediaItem?) {
        ensurePlayerInitialized()
        currentMediaItem = playerMediaItem
        val url = playerMediaItem?.url ?: return
        fetch(url)
    }

    override fun fetch(url: String) {
        ensurePlayerInitialized()
        mediaPlayer.fetch(url)
        mediaPlayer.prepare()
    }

    /**
     * Unlike the single-URL overloads, this does not call prepare.
     */
    override fun fetch(urls: List<String>) {
        ensurePlayerInitialized()
        mediaPlayer.fetch(urls)
    }

    override fun fetch(
        url: String,
        cloudFrontPolicy: String,
        cloudFrontSignature: String,
        cloudFrontKeyPairId: String
    ) {
        ensurePlayerInitialized()
        mediaPlayer.fetch(url, cloudFrontPolicy, cloudFrontSignature, cloudFrontKeyPairId)
        mediaPlayer.prepare()
    }

    /**
     * For a new or ended item, stops and reloads it through fetch, which also prepares. Otherwise
     * it prepares and plays the item already loaded.
     */
    override fun play(playerMediaItem: PlayerMediaItem?) {
        if (shouldPrepareNewMediaItem(playerMediaItem)) {
            mediaPlayer.stop()
            fetch(playerMediaItem)
            mediaPlayer.play()
            _isCurrentItemSame = false
        } else {
            mediaPlayer.prepare()
            mediaPlayer.play()
            _isCurrentItemSame = true
        }
    }

    override fun playWhenReady(playerMediaItem: PlayerMediaItem?, seekToStart: Boolean) {
        ensurePlayerInitialized()
        if (shouldPrepareNewMediaItem(playerMediaItem)) {
            removeDeferredPlayListener()
            mediaPlayer.stop()
            fetch(playerMediaItem)
            _isCurrentItemSame = false
            // If the player is not an ExoPlayer, the item stays loaded but no start is scheduled.
            val exoPlayer = mediaPlayer.player as? ExoPlayer ?: return
            // Autoplay is turned off so playback cannot begin before the listener's optional seek
            // to zero.
            exoPlayer.playWhenReady = false
            mediaPlayer.prepare()
            scheduleDeferredPlayOnReady(seekToStart)
        } else {
            mediaPlayer.prepare()
            mediaPlayer.play()
            _isCurrentItemSame = true
        }
    }

    override fun forward(seconds: Int) {
        val exoPlayer = player as? ExoPlayer ?: return
        // Multiplying by 1000L keeps the arithmetic in Long. Example: a position of 50000 plus 10
        // seconds gives 60000, clamped to a duration of 55000. With an unknown duration no clamp
        // is applied.
        val newPosition = (exoPlayer.currentPosition + seconds * 1000L)
            .let { if (exoPlayer.duration == C.TIME_UNSET) it else it.coerceAtMost(exoPlayer.duration) }
        exoPlayer.seekTo(newPosition)
    }

    override fun rewind(seconds: Int) {
        val exoPlayer = player as? ExoPlayer ?: return
        // Example: 5000 minus 10 seconds gives -5000, which is clamped to 0.
        val newPosition = (exoPlayer.currentPosition - seconds * 1000L)
            .coerceAtLeast(0L)
        exoPlayer.seekTo(newPosition)
    }

    /**
     * Compares items with equals, so null against null counts as the same item. An ended item that
     * matches is still reloaded.
     */
    private fun shouldPrepareNewMediaItem(playerMediaItem: PlayerMediaItem?): Boolean =
        currentMediaItem != playerMediaItem ||
            (currentMediaItem == playerMediaItem && isEnded)

    private fun ensurePlayerInitialized() {
        if (mediaPlayer.player == null) mediaPlayer.initPlayer()
    }

    /**
     * Bumps the session id even when no listener is registered, which invalidates any listener
     * captured earlier.
     */
    private fun removeDeferredPlayListener() {
        deferredPlayListener?.let { listener ->
            (mediaPlayer.player as? ExoPlayer)?.removeListener(listener)
        }
        deferredPlayListener = null
        deferredPlaySessionId++
    }

    private fun scheduleDeferredPlayOnReady(seekToStart: Boolean) {
        val exoPlayer = mediaPlayer.player as? ExoPlayer ?: return
        val sessionId = deferredPlaySessionId
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Ignores other states and any listener from an older session, so only the latest
                // load can start playback.
                if (playbackState == Player.STATE_READY && sessionId == deferredPlaySessionId) {
                    exoPlayer.removeListener(this)
                    deferredPlayListener = null
                    if (seekToStart) exoPlayer.seekTo(0L)
                    exoPlayer.play()
                    mediaPlayer.muteToggle(isPlayerMuted)
                }
            }

            // On an error the listener removes itself without starting playback.
            override fun onPlayerError(error: PlaybackException) {
                if (sessionId != deferredPlaySessionId) return
                exoPlayer.removeListener(this)
                deferredPlayListener = null
            }
        }
        deferredPlayListener = listener
        exoPlayer.addListener(listener)
    }

    /**
     * Leaves any pending deferred start registered, unlike stop, release and reset.
     */
    override fun pause() {
        mediaPlayer.pause()
    }

    override fun stop() {
        removeDeferredPlayListener()
        mediaPlayer.stop()
    }

    override fun release() {
        removeDeferredPlayListener()
        mediaPlayer.release()
        // Clearing the item makes the next play of any non-null item count as new.
        currentMediaItem = null
    }

    override fun reset() {
        removeDeferredPlayListener()
        mediaPlayer.reset()
    }

    override fun initPlayer() {
        mediaPlayer.initPlayer()
    }

    override fun play() {
        ensurePlayerInitialized()
        mediaPlayer.play()
        // Re-applies the remembered mute choice after starting.
        mediaPlayer.muteToggle(isPlayerMuted)
    }

    override fun muteToggle(isMuted: Boolean) {
        mediaPlayer.muteToggle(isMuted)
        // Stored after it is applied, so later play() calls and deferred starts keep this choice.
        isPlayerMuted = isMuted
    }

    override fun seekTo(position: Int) {
        mediaPlayer.seekTo(position)
    }

    override fun setPlayerView(view: PlayerView?) {
        ensurePlayerInitialized()
        mediaPlayer.setPlayerView(view)
    }

    /**
     * Unlike setPlayerView, this does not create the player first.
     */
    override fun clearPlayerView(view: PlayerView?) {
        mediaPlayer.clearPlayerView(view)
    }
}
