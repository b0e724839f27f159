/*
 * Gives a holder a view of the shared playback state flow, filtered by
 * PlaybackStateFilterCollector, so states for other media items or masked cards never reach its
 * collector.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.media.player.states.PlaybackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackStateFilterFlow(
    private val upstream: Flow<PlaybackState>,
    private val adapter: GrRepostWebinarDelegateAdapter,
    private val holder: GrRepostWebinarDelegateAdapter.ViewHolder,
) : Flow<PlaybackState> {
    override suspend fun collect(collector: FlowCollector<PlaybackState>) {
        // Each collect starts a new collection of the upstream flow with a fresh filter. The
        // filter checks every state against the holder's media item and mask state at the moment
        // that state arrives.
        upstream.collect(
            PlaybackStateFilterCollector(
                collector = collector,
                adapter = adapter,
                holder = holder,
            ),
        )
    }
}
