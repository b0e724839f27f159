/*
 * Describes one community carousel card as a DelegateAdapterItem: id() returns the id, content()
 * wraps id and requestType in a Content value, and payload() compares requestType with another
 * card. Only those two fields reach equality and payload, so edits to title, mediaList or any
 * other field leave both unchanged.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.data.composite.grandround.constants.GRNudgeType
import com.qualetro.domain.composite.grandround.model.GRNudgeMediaDataModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import java.util.Objects

data class GRCommunityCarouselCardUiModel(

    val id: String,
    val productTypeId: Int,
    val title: TextUiModel?,
    val joinType: String?,
    val customId: String?,
    val fullName: TextUiModel?,
    val profilePic: String?,
    val requestType: String?,
    val requestResponse: Int?,
    val pulsatingDot: Int?,
    val mediaList: List<GRNudgeMediaDataModel>? = null,
    val joinCtaText: TextUiModel?,
    val carouselType: GRNudgeType?

) : DelegateAdapterItem {

    override fun id(): Any = id

    override fun content(): Any = Content(id = id, requestType = requestType)

    inner class Content(
        val id: String,
        val requestType: String?,
    ) {
        // Content is an inner class, yet its equality ignores the enclosing card, so Contents from
        // two cards with the same id and requestType are equal.
        override fun equals(other: Any?): Boolean =
            other is Content && id == other.id && requestType == other.requestType

        override fun hashCode(): Int = Objects.hash(id, requestType) * 32
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        // Anything that is not a carousel card item yields no payload.
        val otherItem = other as? GRCommunityCarouselCardUiModel ?: return DelegateAdapterItem.Payloadable.None
        // For example, requestType null versus "x" gives UpdateRequestType, while both null gives
        // None.
        return if (requestType != otherItem.requestType) ChangePayload.UpdateRequestType else DelegateAdapterItem.Payloadable.None
    }

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object UpdateRequestType : ChangePayload()
    }

}
