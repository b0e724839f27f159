package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.media.player.states.PlaybackState
import kotlinx.coroutines.flow.FlowCollector

// Forwards playback states only while this holder's media item is the one loaded in the player.
class MediaItemPlaybackStateCollector(
    private val collector: FlowCollector<PlaybackState>,
    private val adapter: GRFeedDelegateAdapter,
    private val holder: GRFeedDelegateAdapter.ViewHolder,
) : FlowCollector<PlaybackState> {
    override suspend fun emit(value: PlaybackState) {
        // The check repeats for every value, so states arriving while another item is loaded are
        // dropped.
        if (adapter.playerController.currentMediaItem == holder.mediaItem) collector.emit(value)
    }
}
