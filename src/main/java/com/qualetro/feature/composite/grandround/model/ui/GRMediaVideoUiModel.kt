/*
 * Describes one video entry for a delegate-based list adapter, supplying its id, a content
 * snapshot for sameness checks and a payload naming which field changed. content() wraps only id,
 * isMuted and playbackState, so changes to URLs, currentPosition or dimensions alone leave Content
 * equal. payload() then picks one change kind, checking the mute flag first.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.states.PlaybackState
import java.util.Objects

data class GRMediaVideoUiModel(
    val id: String,
    val fileUrl: String,
    val bgImageUrl: BackgroundUiModel,
    val muteIcon: BackgroundUiModel,
    val playbackState: PlaybackState,
    val currentPosition: Long,
    val isMuted: Int,
    val fileTimeDuration: String = "",
    val fileHeight: Int? = null,
    val fileWidth: Int? = null
) : DelegateAdapterItem, GRMediaBaseUiModel {

    override fun id(): Any = id

    override fun content(): Any = Content(id, isMuted, playbackState)

    inner class Content(
        val id: String,
        val isMuted: Int,
        val playbackState: PlaybackState,
    ) {

        override fun hashCode(): Int = Objects.hash(id, isMuted, playbackState) * 32

        override fun equals(other: Any?): Boolean {
            // Content is an inner class, so this check accepts the Content of any outer instance;
            // the outer model itself is not compared.
            return other is Content &&
                id == other.id &&
                isMuted == other.isMuted &&
                playbackState == other.playbackState
        }
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        if (other is GRMediaVideoUiModel) {
            return when {
                // When both the mute flag and the playback state differ, only MuteStateChanged is
                // reported.
                isMuted != other.isMuted -> ChangePayload.MuteStateChanged
                playbackState != other.playbackState -> ChangePayload.PlaybackStateChanged
                else -> DelegateAdapterItem.Payloadable.None
            }
        }
        // Any other item type yields None.
        return DelegateAdapterItem.Payloadable.None
    }

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object MuteStateChanged : ChangePayload()
        object PlaybackStateChanged : ChangePayload()
    }
}
