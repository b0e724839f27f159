/*
 * Models one grand-round event card as a list item, with display text, backgrounds, visibility
 * flags and optional tracking fields. For list diffing, only three values count: id() gives the
 * item's identity, content() wraps id, going state and registered count to compare contents, and
 * payload() reports GoingStateChanged when going state or count differs. Changes to any other
 * field are invisible to content() and payload().
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import java.util.Objects

data class GREventUiModel(
    val id: Int,
    val productType: Int,
    val eventName: String?,
    val isGoing: Boolean,
    val isEventEnded: Boolean,
    val totalRegistered: Int?,
    val imagePath: BackgroundUiModel?,
    val isCertificate: Boolean,
    val creditEarned: TextUiModel,
    val headerTitle: TextUiModel,
    val location: TextUiModel,
    val eventDate: TextUiModel,
    val eventMonth: TextUiModel,
    val eventTime: TextUiModel,
    val eventDays: TextUiModel,
    val numberOfGoing: TextUiModel,
    val eventTag: String?,
    val eventTagBackground: BackgroundUiModel?,
    val btnEventGoingText: TextUiModel,
    val btnEventShareText: TextUiModel,
    val btnEventViewCertificate: TextUiModel,
    val btnEventViewDetails: TextUiModel,
    val btnEventGoingVisibility: Boolean,
    val eventLocationVisibility: Boolean,
    val eventDaysVisibility: Boolean,
    val channel: ChannelUiModel? = null,
    val handler: HandlerUiModel? = null,
    val maskUiModel: MaskedUiModel? = null,
    val dreMetaAlgo: String? = null,
    val dreMetaType: String? = null,
    val entityCode: String? = null
) : DelegateAdapterItem, GRProductBaseUiModel {

    override fun id() = id

    override fun content() = Content(
        id = id,
        isGoing = isGoing,
        totalRegistered = totalRegistered
    )

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        return when {
            // Example: isGoing false to true or totalRegistered 10 to 11 gives GoingStateChanged;
            // a non-GREventUiModel, or a change only in other fields, gives None.
            other is GREventUiModel && (isGoing != other.isGoing || totalRegistered != other.totalRegistered) -> ChangePayload.GoingStateChanged
            else -> DelegateAdapterItem.Payloadable.None
        }
    }

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object GoingStateChanged : ChangePayload()
    }

    /**
     * Being inner, each Content keeps a reference to its outer model, but equality reads only the
     * three copied fields.
     */
    inner class Content(
        val id: Int,
        val isGoing: Boolean,
        val totalRegistered: Int?
    ) {
        /**
         * Returns true if the contents of the item are the same as [other].
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Content) return false

            return id == other.id &&
                    isGoing == other.isGoing &&
                    totalRegistered == other.totalRegistered
        }

        /**
         * Hashes the same three fields that equals compares, so equal Contents always get equal
         * hashes; multiplying by 32 does not change that.
         */
        override fun hashCode(): Int = Objects.hash(id, isGoing, totalRegistered) * 32
    }
}
