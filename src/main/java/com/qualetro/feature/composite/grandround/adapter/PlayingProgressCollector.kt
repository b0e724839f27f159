package com.qualetro.feature.composite.grandround.adapter

import kotlinx.coroutines.flow.FlowCollector

// Forwards progress values only while this holder's media item is loaded and playing.
class PlayingProgressCollector(
    private val collector: FlowCollector<Int>,
    private val adapter: GRFeedDelegateAdapter,
    private val holder: GRFeedDelegateAdapter.ViewHolder,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Both conditions are checked per value, so progress is dropped while paused or while
        // another item is loaded.
        if (adapter.playerController.currentMediaItem == holder.mediaItem && adapter.playerController.isPlaying) collector.emit(
            value
        )
    }
}
