/*
 * Wraps a PlaybackState flow so each collection goes through PlaybackStateFilterCollector, which
 * keeps only non-init states for the holder's current item.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.media.player.states.PlaybackState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackStateFilterFlow(
    private val adapter: GRRepostFeedDelegateAdapter,
    private val holder: GRRepostFeedDelegateAdapter.ViewHolder,
    private val upstream: Flow<PlaybackState>
) : Flow<PlaybackState> {
    override suspend fun collect(collector: FlowCollector<PlaybackState>) {
        // Each collect call collects upstream anew.
        upstream.collect(PlaybackStateFilterCollector(adapter, holder, collector))
    }
}
