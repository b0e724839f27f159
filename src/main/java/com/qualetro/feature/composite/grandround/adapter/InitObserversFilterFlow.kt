/*
 * Wraps a PlaybackState flow so that each collection is filtered through an
 * InitObserversFilterCollector bound to one adapter and view holder.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.media.player.states.PlaybackState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitObserversFilterFlow(
    private val upstream: Flow<PlaybackState>,
    private val adapter: GrWebinarSingleItemDelegateAdapter, private val holder: GrWebinarSingleItemDelegateAdapter.ViewHolder,
) : Flow<PlaybackState> {
    override suspend fun collect(collector: FlowCollector<PlaybackState>) {
        val filtered = InitObserversFilterCollector(collector, adapter, holder)
        // The filter runs on each emitted value, so it uses the holder's state at that moment.
        upstream.collect(filtered)
    }
}
