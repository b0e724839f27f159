package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.media.player.states.PlaybackState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops [PlaybackState] events unless the player's current media item is this
 * fragment's own media item.
 */
class PlayerStateFilterCollector(
    private val collector: FlowCollector<PlaybackState>,
    private val fragment: WebinarDetailFragment
) : FlowCollector<PlaybackState> {

    override suspend fun emit(value: PlaybackState) {
        // Non-matching events are discarded outright and never replayed once this item becomes
        // current again.
        if (fragment.playerController.currentMediaItem == fragment.viewModel.getCurrentMediaItem()) {
            collector.emit(value)
        }
    }
}
