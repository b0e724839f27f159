/*
 * Wraps a PlaybackState flow so collectors receive only states emitted while the player's current
 * media item matches the view model's, via PlayerStateFilterCollector.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.media.player.states.PlaybackState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerStateFilterFlow(
    private val flow: Flow<PlaybackState>,
    private val fragment: WebinarDetailFragment
) : Flow<PlaybackState> {

    override suspend fun collect(collector: FlowCollector<PlaybackState>) {
        flow.collect(PlayerStateFilterCollector(collector, fragment))
    }
}
