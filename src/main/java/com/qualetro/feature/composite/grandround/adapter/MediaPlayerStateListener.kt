/*
 * Handles player view states for one MediaPlayerView. Only Mute is acted on: it toggles the
 * adapter's player mute inside delegateScope and then syncs the view's toggle. Every other state
 * is ignored.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.player.MediaPlayerViewState
import com.qualetro.feature.composite.grandround.view.MediaPlayerView

import kotlinx.coroutines.launch

/**
 * ── Player UI state listener ──────────────────────────────────────────────
 */

internal class MediaPlayerStateListener(
    private val adapter: GrWebinarSingleItemDelegateAdapter, private val view: MediaPlayerView
) : Function1<MediaPlayerViewState, Unit> {
    override fun invoke(state: MediaPlayerViewState) {
        if (state is MediaPlayerViewState.Mute) {
            adapter.delegateScope.launch {
                // The new value is the negation of the current isMuted, so each Mute state flips
                // the mute setting.
                adapter.playerController.muteToggle(!adapter.playerController.isMuted)
                // isMuted is read again after muteToggle, so the view receives the negation of the
                // value the controller now reports.
                view.setMuteToggle(!adapter.playerController.isMuted)
            }
            // Returning here keeps Mute out of the when below.
            return
        }

        // Other player states need no handling here
        when (state) {
            is MediaPlayerViewState.PlayWithMediaItem, is MediaPlayerViewState.Play, is MediaPlayerViewState.Prepare,
            is MediaPlayerViewState.Pause, is MediaPlayerViewState.Stopped, is MediaPlayerViewState.SeekTo,
            is MediaPlayerViewState.Progress, is MediaPlayerViewState.Duration,
            is MediaPlayerViewState.OnPlaybackStateChanged, is MediaPlayerViewState.Error,
            is MediaPlayerViewState.Release -> Unit
            is MediaPlayerViewState.Idle -> Unit
            else -> Unit
        }
    }
}
