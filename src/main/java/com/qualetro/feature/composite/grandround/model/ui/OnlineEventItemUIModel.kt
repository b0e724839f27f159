/*
 * Holds the ready-to-show texts, colors and images of one online event card as a delegate adapter
 * item. id() and content() both reduce the item to its eventId, and ChangePayload names a partial
 * update.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class OnlineEventItemUIModel(
    val eventId :  Int,
    val isShowEventStatus : Boolean,
    val eventStatusBgColor: ColorUiModel,
    val eventStatusFgColor: ColorUiModel,
    val eventStatusText: TextUiModel,
    val eventStatusIconUrl: BackgroundUiModel,
    val bannerUrl: BackgroundUiModel,
    val dateOnlyText: TextUiModel,
    val monthOnlyText: TextUiModel,
    val eventTitle: TextUiModel,
    val timeText: TextUiModel,
    val locationText: TextUiModel,
    val attendingNoOfPeople: TextUiModel,
    val cmePoints: TextUiModel,
    val isShowUserStatus : Boolean,
    val userStatusText: TextUiModel,
    val userStatusBgColor: ColorUiModel,
    val userStatusFgColor: ColorUiModel,
    val userStatusIconUrl: BackgroundUiModel,
    val itineraryButtonText: TextUiModel,
    val detailsButtonText: TextUiModel,
    val markGoingButtonText: TextUiModel,
    val shareButtonText: TextUiModel

): DelegateAdapterItem , GRProductBaseUiModel{

    /**
     * The eventId serves as the item identity, so two items with the same eventId count as the
     * same row.
     */
    override fun id(): Any {
        return eventId;
    }

    /**
     * Only the event id is compared, so content() of two items is equal whenever their eventIds
     * match, even if their texts or colors differ.
     */
    inner class Content(val id: Int) {

        override fun equals(other: Any?): Boolean {
            return (other is Content && id == other.id)
        }

        /**
         * Objects.hash(id) gives 31 + id, so id 5 hashes to 36 * 32 = 1152, and equal ids always
         * give equal hashes.
         */
        override fun hashCode(): Int {
            return Objects.hash(id) * 32
        }
    }

    override fun content(): Any {
        return Content(id = eventId)
    }

    /**
     * The class is sealed, so GoingStateChanged is the only payload.
     */
    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object GoingStateChanged : ChangePayload()
    }
}
