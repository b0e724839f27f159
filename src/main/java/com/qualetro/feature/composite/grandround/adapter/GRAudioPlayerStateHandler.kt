/*
 * Turns audio player states from one feed row into calls on the adapter's playerController, so the
 * row only raises states and the controller does the playback.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.states.AudioPlayerViewState
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.model.PlayerMediaType

/**
 * Audio-player-state callback for a row's audio media.
 * Handles SeekTo / Pause / Play (unmuting first if the player is muted and
 * registering the row's media item before playing).
 */
internal class GRAudioPlayerStateHandler(
    private val adapter: GRFeedDelegateAdapterV2,
    private val holder: GRFeedDelegateAdapterV2.ViewHolder,
    private val item: GRMediaAudioUiModel,
) : (AudioPlayerViewState) -> Unit {

    override fun invoke(audioState: AudioPlayerViewState) {
        when (audioState) {
            is AudioPlayerViewState.SeekTo -> {
                adapter.playerController.seekTo(audioState.seekTo)
            }
            is AudioPlayerViewState.Pause -> {
                adapter.playerController.pause()
            }
            is AudioPlayerViewState.Play -> {
                // The mute check runs before play, so playback of this row starts with sound even
                // if the player was muted earlier.
                if (adapter.playerController.isMuted) {
                    adapter.playerController.muteToggle(true)
                }
                // A new PlayerMediaItem is built from the row's id and fileUrl on every Play, and
                // stored on the holder before play, so the holder always names the item it last
                // asked the controller to play.
                holder.mediaItem = PlayerMediaItem(
                    item.id,
                    item.fileUrl,
                    PlayerMediaType.AUDIO
                )
                adapter.playerController.play(holder.mediaItem)
            }
            else -> Unit // no op
        }
    }
}
