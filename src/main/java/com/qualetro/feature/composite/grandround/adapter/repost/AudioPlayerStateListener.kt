/*
 * Maps audio player view states for one feed audio item onto the adapter's shared player
 * controller; each instance is bound to an adapter, holder and item and is called as a function
 * once per state.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.states.AudioPlayerViewState
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.model.PlayerMediaType

class AudioPlayerStateListener(val adapter: GRRepostFeedDelegateAdapter, val holder: GRRepostFeedDelegateAdapter.ViewHolder, val item : GRMediaAudioUiModel) :
    (AudioPlayerViewState) -> Unit {
    override fun invoke(it: AudioPlayerViewState) {
        when (it) {
            is AudioPlayerViewState.SeekTo -> {
                adapter.playerController.seekTo(it.seekTo)
            }
            is AudioPlayerViewState.Pause -> {
                adapter.playerController.pause()
            }

            is AudioPlayerViewState.Play -> {
                // Play records the new item on the holder before handing it to the controller, so
                // the holder refers to what it started.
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
