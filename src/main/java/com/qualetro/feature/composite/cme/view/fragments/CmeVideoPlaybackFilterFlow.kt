/*
 * Wraps a playback-state flow so that each collection passes through
 * CmeVideoPlaybackFilterCollector. It yields only the states emitted while the fragment's media
 * item is current in the player.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.media.player.states.PlaybackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CmeVideoPlaybackFilterFlow(
    private val source: Flow<PlaybackState>,
    private val fragment: CmeVideoFragment,
) : Flow<PlaybackState> {
    override suspend fun collect(collector: FlowCollector<PlaybackState>) {
        source.collect(CmeVideoPlaybackFilterCollector(collector, fragment))
    }
}
