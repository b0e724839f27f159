/*
 * Stops audio when a repost card detaches. Only the first media entry is checked; if it is an
 * audio model marked playing, an Idle state with the player's current position is emitted before
 * the player is paused and stopped.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.player.FeedAudioPlayerViewState
import com.qualetro.media.player.extensions.isPlaying
import com.qualetro.media.player.states.PlaybackState

/**
 * If the first media of [parentModel] is playing audio, reports it as idle and stops the player.
 */
suspend fun GRRepostFeedDelegateAdapter.stopPlaybackOnDetach(parentModel: GRProductFeedUiModel) {
    // A null or empty media list returns with no effect.
    val model = parentModel.mediaList?.firstOrNull() ?: return
    if (model is GRMediaAudioUiModel && model.playbackState.isPlaying) {
        _audioPlayerUiStates.emit(
            FeedAudioPlayerViewState.OnPlaybackStateChanged(
                id = model.id,
                state = PlaybackState.Idle,
                currentPosition = playerController.currentPosition
            )
        )
        // Pause runs only while the player reports playing; stop runs in either case, after the
        // position was read.
        if (playerController.isPlaying) {
            playerController.pause()
        }
        playerController.stop()
    }
}
