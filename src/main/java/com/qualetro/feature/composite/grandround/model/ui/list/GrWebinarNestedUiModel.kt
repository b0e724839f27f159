/*
 * Represents a nested row of webinars as one adapter item whose key, content comparison and change
 * payloads all read only the first webinar in the list. id gives the row key. content wraps the
 * list in a Content whose equals and hashCode weigh five state values of that webinar. payload
 * names which of those values changed, so a bound view can update just that part. Mute and
 * playback values come from the first media entry only when it is a GRMediaVideoUiModel; otherwise
 * they count as null on that side.
 */
package com.qualetro.feature.composite.grandround.model.ui.list

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.toBoolean
import java.util.Objects

data class GrWebinarNestedUiModel(val textHighlight: String?, val items: List<GRWebinarUIModel>) : DelegateAdapterItem {

    /**
     * Keyed by the first webinar's webinarId; an empty list yields 0, so two empty rows share one
     * key.
     */
    override fun id(): Any = items.firstOrNull()?.webinarId ?: 0

    /**
     * Two contents are equal when their first webinars match on mute state, playback state,
     * channel subscription, like and registration; other fields and later items never affect the
     * result.
     */
    inner class Content(val items: List<GRWebinarUIModel>) {
        override fun equals(other: Any?): Boolean {
            if (other !is Content) return false

            val isMuteStateEqual = (other.items.firstOrNull()?.mediaList?.firstOrNull() as? GRMediaVideoUiModel)?.isMuted ==
                    (this.items.firstOrNull()?.mediaList?.firstOrNull() as? GRMediaVideoUiModel)?.isMuted

            val isPlayBackStateEqual = (other.items.firstOrNull()?.mediaList?.firstOrNull() as? GRMediaVideoUiModel)?.playbackState ==
                    (this.items.firstOrNull()?.mediaList?.firstOrNull() as? GRMediaVideoUiModel)?.playbackState

            // Both sides pass through the same toBoolean conversion before they are compared.
            val isChannelStateEqual = other.items.firstOrNull()?.channel?.isSubscribed.toBoolean() ==
                    this.items.firstOrNull()?.channel?.isSubscribed.toBoolean()

            val isLikeStateEqual = other.items.firstOrNull()?.isLiked ==
                    this.items.firstOrNull()?.isLiked

            val isRegisterStateEqual = (other.items.firstOrNull()?.registeredButtonIsRegistered) ==
                    (this.items.firstOrNull()?.registeredButtonIsRegistered)

            return isMuteStateEqual && isPlayBackStateEqual && isChannelStateEqual && isLikeStateEqual && isRegisterStateEqual
        }

        /**
         * Hashes the same five values that equals compares, so equal contents give equal hashes.
         */
        override fun hashCode(): Int {
            return Objects.hash(
                (items.firstOrNull()?.mediaList?.firstOrNull() as? GRMediaVideoUiModel)?.isMuted,
                (items.firstOrNull()?.mediaList?.firstOrNull() as? GRMediaVideoUiModel)?.playbackState,
                items.firstOrNull()?.channel?.isSubscribed.toBoolean(),
                items.firstOrNull()?.isLiked, items.firstOrNull()?.registeredButtonIsRegistered
            ) * 32
        }
    }

    override fun content() = Content(items)

    /**
     * Reports one change, checked in a fixed order: mute, playback, channel, like, register. When
     * several differ, only the first found is returned; for example, if mute and like both
     * changed, the result is MuteStateChanged. Input of another type, or no difference, gives
     * Payloadable.None.
     */
    override fun payload(other: Any): Payloadable {

        if (other is GrWebinarNestedUiModel) {

            // The mask state is read from the incoming item (other), not from this one.
            val maskUIModel = other.items.firstOrNull()?.maskUiModel

            val media = other.items.firstOrNull()?.mediaList?.firstOrNull() as? GRMediaVideoUiModel
            val thisMedia = items.firstOrNull()?.mediaList?.firstOrNull() as? GRMediaVideoUiModel

            val isChannelStateEqual = other.items.firstOrNull()?.channel?.isSubscribed.toBoolean() ==
                    this.items.firstOrNull()?.channel?.isSubscribed.toBoolean()


            val isLikeStateEqual = other.items.firstOrNull()?.isLiked ==
                    this.items.firstOrNull()?.isLiked

            val isRegisterStateEqual = (other.items.firstOrNull()?.registeredButtonIsRegistered) ==
                    (this.items.firstOrNull()?.registeredButtonIsRegistered)

            if (media?.isMuted != thisMedia?.isMuted)
                return GrWebinarNestedUiModel.ChangePayload.MuteStateChanged

            if (media?.playbackState != thisMedia?.playbackState) {
                // A playback change counts only when the incoming mask exists and isMasked is
                // false. A null or masked mask falls through to the later checks, and the result
                // ends as None if nothing else differs.
                if (maskUIModel?.isMasked == false) {
                    return GrWebinarNestedUiModel.ChangePayload.PlaybackStateChanged
                }
            }

            if (!isChannelStateEqual)
                return GrWebinarNestedUiModel.ChangePayload.ChannelStateChanged

            if(!isLikeStateEqual)
                return GrWebinarNestedUiModel.ChangePayload.LikeStateChanged

            if(!isRegisterStateEqual)
                return GrWebinarNestedUiModel.ChangePayload.RegisterStateChanged
        }
        return Payloadable.None
    }

    /**
     * Fixed markers that a view can match to refresh a single part of the row.
     */
    sealed class ChangePayload : Payloadable {
        object MuteStateChanged : ChangePayload()
        object PlaybackStateChanged : ChangePayload()
        object ChannelStateChanged : ChangePayload()
        object LikeStateChanged : ChangePayload()
        object RegisterStateChanged : ChangePayload()
    }

}
