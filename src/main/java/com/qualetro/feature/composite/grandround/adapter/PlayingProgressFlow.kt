/*
 * Wraps an upstream progress flow so collectors receive values only while the holder's media item
 * is current and the player is playing.
 */
package com.qualetro.feature.composite.grandround.adapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayingProgressFlow(
    private val upstream: Flow<Int>,
    private val adapter: GRFeedDelegateAdapter,
    private val holder: GRFeedDelegateAdapter.ViewHolder
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(PlayingProgressCollector(collector, adapter, holder))
    }
}
