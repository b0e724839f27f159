package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.media.player.states.PlaybackState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a [PlaybackState] on to the seekbar only while the player's current
 * media item is the one this screen shows.
 */
class SeekbarFilterCollector(
    private val collector: FlowCollector<PlaybackState>,
    private val fragment: WebinarDetailFragment
) : FlowCollector<PlaybackState> {

    override suspend fun emit(value: PlaybackState) {
        // Events are dropped, not buffered, while another item plays, so the seekbar never shows a
        // position from a different item.
        if (fragment.playerController.currentMediaItem == fragment.viewModel.getCurrentMediaItem()) {
            collector.emit(value)
        }
    }
}
