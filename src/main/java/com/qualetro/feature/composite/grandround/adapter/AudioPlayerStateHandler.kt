package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.states.AudioPlayerViewState
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.model.PlayerMediaType

/**
 * Handles [AudioPlayerViewState] events originating from the audio player UI.
 *
 * Extends Kotlin's [Function1] so it can be passed directly as a callback.
 *
 * @param adapter The parent [GRFeedDelegateAdapter] — used only to access [playerController].
 * @param holder  The [GRFeedDelegateAdapter.ViewHolder] that owns this handler — used to mutate [GRFeedDelegateAdapter.ViewHolder.mediaItem].
 * @param item    The [GRMediaAudioUiModel] to be played.
 */
class AudioPlayerStateHandler(
    private val adapter: GRFeedDelegateAdapter,
    private val holder: GRFeedDelegateAdapter.ViewHolder,
    private val item: GRMediaAudioUiModel,
) : Function1<AudioPlayerViewState, Unit> {

    override fun invoke(state: AudioPlayerViewState) {
        // Seek and pause act on the adapter-wide controller without checking which item is loaded.
        // Other states are ignored.
        when (state) {
            is AudioPlayerViewState.SeekTo -> {
                adapter.playerController.seekTo(state.seekTo)
            }

            is AudioPlayerViewState.Pause -> {
                adapter.playerController.pause()
            }

            is AudioPlayerViewState.Play -> {
                // Audio has nothing to show, so a muted controller is toggled back to sound before
                // playback.
                if (adapter.playerController.isMuted) {
                    adapter.playerController.muteToggle(true)
                }
                // Stored on the holder before playing, so the holder records which item it handed
                // to the shared controller.
                holder.mediaItem = PlayerMediaItem(
                    id = item.id,
                    url = item.fileUrl,
                    type = PlayerMediaType.AUDIO
                )
                adapter.playerController.play(holder.mediaItem)
            }

            else -> {}
        }
    }
}
