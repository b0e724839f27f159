/*
 * Describes a community carousel row for a delegate adapter and defines how two versions of it are
 * compared. id() gives identity, while content() wraps the id and cards in Content for equality
 * checks. payload() reports UpdateCards when the card lists differ.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.data.composite.grandround.constants.GRNudgeType
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

/**
 * UI model for a community carousel nudge.
 * Contains a list of community cards.
 */
data class GRNudgeCommunityCarouselUiModel(
    val id: String,
    val title: TextUiModel?,
    val description: TextUiModel?,
    val carouselType: GRNudgeType?,
    val isToShowViewAll: Boolean,
    val cards: List<GRCommunityCarouselCardUiModel>? = null,
    val viewAllText: TextUiModel,
) : DelegateAdapterItem, GRProductBaseUiModel {

    override fun id(): Any = id

    override fun content(): Any = Content(id = id, cards = cards)

    /**
     * For example, this.cards = [a] and other.cards = [a, b] gives UpdateCards, but this.cards =
     * null gives None even when other has cards. Title, description and view-all fields are not
     * compared.
     */
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        if (other is GRNudgeCommunityCarouselUiModel) {
            if (cards != null && cards != other.cards) return ChangePayload.UpdateCards
        }
        return DelegateAdapterItem.Payloadable.None
    }

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object UpdateCards : ChangePayload()
    }

    inner class Content(val id: String, val cards: List<GRCommunityCarouselCardUiModel>?) {
        override fun equals(other: Any?): Boolean {
            // Null card lists never count as equal content
            return if (other is Content) id == other.id && cards != null && cards == other.cards
            else false
        }

        override fun hashCode(): Int {
            // Hashes the same id and cards that equals compares.
            return Objects.hash(this.id, this.cards) * 32
        }
    }
}
