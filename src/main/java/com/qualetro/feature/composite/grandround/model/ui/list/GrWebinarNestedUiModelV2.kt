/*
 * Wraps a highlight string and a list of WebinarListItemUiModel as one adapter item, reading only
 * the first item for its key and hash. id and content serve the adapter's diffing. payload returns
 * Payloadable.None in both of its branches. The nested ChangePayload markers mirror those of
 * GrWebinarNestedUiModel.
 */
package com.qualetro.feature.composite.grandround.model.ui.list

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GrWebinarNestedUiModelV2(val textHighlight: String?, val items: List<WebinarListItemUiModel>) : DelegateAdapterItem {

    /**
     * Keyed by the first item's legacyId, or 0 when the list is empty.
     */
    override fun id(): Any = items.firstOrNull()?.legacyId ?: 0

    inner class Content(val items: List<WebinarListItemUiModel>) {
        override fun equals(other: Any?): Boolean {
            if (other !is Content) return false
            return false
        }

        /**
         * The hash uses the first item's isLiked, publisherIsFollowed and isNotified values.
         */
        override fun hashCode(): Int {
            return Objects.hash(
                items.firstOrNull()?.isLiked,
                items.firstOrNull()?.publisherIsFollowed,
                items.firstOrNull()?.isNotified
            ) * 32
        }
    }

    override fun content() = Content(items)

    override fun payload(other: Any): Payloadable {

        if (other is GrWebinarNestedUiModel) {
            return Payloadable.None
        }
        return Payloadable.None
    }

    sealed class ChangePayload : Payloadable {
        object MuteStateChanged : ChangePayload()
        object PlaybackStateChanged : ChangePayload()
        object ChannelStateChanged : ChangePayload()
        object LikeStateChanged : ChangePayload()
        object RegisterStateChanged : ChangePayload()
    }

}
