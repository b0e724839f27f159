package com.qualetro.feature.composite.grandround.adapter.repost

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on only while the holder's media item is the player's current one.
 */
internal class MediaIndexFilterCollector(
    private val adapter: GRRepostFeedDelegateAdapter,
    private val holder: GRRepostFeedDelegateAdapter.ViewHolder,
    private val downstream: FlowCollector<Int>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (adapter.playerController.currentMediaItem == holder.mediaItem) {
            downstream.emit(value)
        }
    }
}
