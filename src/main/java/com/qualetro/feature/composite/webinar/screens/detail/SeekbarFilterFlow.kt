/*
 * Each collection routes upstream PlaybackState values through SeekbarFilterCollector, which
 * forwards them only while the fragment's media item is the player's current one.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.media.player.states.PlaybackState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeekbarFilterFlow(
    private val flow: Flow<PlaybackState>,
    private val fragment: WebinarDetailFragment
) : Flow<PlaybackState> {

    override suspend fun collect(collector: FlowCollector<PlaybackState>) {
        flow.collect(SeekbarFilterCollector(collector, fragment))
    }
}
