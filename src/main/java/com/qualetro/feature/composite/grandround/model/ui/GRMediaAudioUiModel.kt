/*
 * Audio attachment item for a delegate adapter list: id() exposes the id, and content() builds a
 * Content snapshot of id, playback state and position, so two items have equal content only when
 * all three match, whatever their fileUrl or duration.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.states.PlaybackState

data class GRMediaAudioUiModel(
    val id: String,
    val fileUrl: String,
    val playbackState: PlaybackState,
    val currentPosition: Long,
    val audioFileDuration: Long

) : DelegateAdapterItem, GRMediaBaseUiModel {

    override fun id(): Any = id

    override fun content(): Any = Content(id, playbackState, currentPosition)

    inner class Content(
        val id: String,
        val playbackState: PlaybackState,
        val currentPosition: Long
    ) {
        override fun equals(other: Any?): Boolean {
            if (other !is Content) return false
            return id == other.id &&
                    playbackState == other.playbackState &&
                    currentPosition == other.currentPosition
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            // currentPosition is left out of the hash, which still agrees with equals because
            // equal Contents share id and state; Int arithmetic wraps on overflow.
            result = (playbackState.hashCode() + result) * 32
            return result
        }
    }
}
