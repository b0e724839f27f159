/*
 * Wraps an upstream playback-state flow so each collection goes through a
 * MediaItemPlaybackStateCollector, which drops every state unless the player's current media item
 * equals the holder's.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.media.player.states.PlaybackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MediaItemPlaybackStateFlow(
    private val upstream: Flow<PlaybackState>,
    private val adapter: GRFeedDelegateAdapter,
    private val holder: GRFeedDelegateAdapter.ViewHolder
) : Flow<PlaybackState> {
    override suspend fun collect(collector: FlowCollector<PlaybackState>) {
        upstream.collect(MediaItemPlaybackStateCollector(collector, adapter, holder))
    }
}
