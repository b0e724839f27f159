/*
 * Forwards each playback state to the wrapped collector only when the fragment's player currently
 * holds the fragment's own media item. The check runs at every emission, and other states are
 * dropped.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.states.PlaybackState
import kotlinx.coroutines.flow.FlowCollector

internal class CmeVideoPlaybackFilterCollector(
    private val collector: FlowCollector<PlaybackState>,
    private val fragment: CmeVideoFragment,
) : FlowCollector<PlaybackState> {
    override suspend fun emit(value: PlaybackState) {
        if (fragment.playerController.get().currentMediaItem == fragment.mediaItem) {
            collector.emit(value)
        }
    }
}
