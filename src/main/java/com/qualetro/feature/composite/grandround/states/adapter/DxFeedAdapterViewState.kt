/*
 * Defines every interaction a feed card in a list can report, as a sealed hierarchy. All eleven
 * subtypes carry the card's EntityInfo and DxFeedUiModel, plus the item's list position and a
 * source screen string. Handlers can read entityInfo and model from the base type without a cast.
 * Position is not declared on the base class, so the grListItemPosition extension recovers it by
 * matching on each subtype.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.atomdesign.component.DxUserActionType
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.core.ViewState


/**
 * The properties are open so each data subclass can override them in its constructor, which puts
 * them into that subclass's equals, hashCode, copy and toString.
 */
sealed class DxFeedAdapterViewState(
    open val entityInfo: EntityInfo,
    open val model: DxFeedUiModel,
) : ViewState {

    data class OnSocialActionClicked(
        override val entityInfo: EntityInfo,
        override val model: DxFeedUiModel,
        val actionType: SocialActionType,
        val position: Int,
        val sourceScreen: String
    ) : DxFeedAdapterViewState(entityInfo, model)

    /**
     * The tapped tag text travels together with its TagType, so a single event type covers taps on
     * every kind of tag.
     */
    data class OnTagClicked(
        override val entityInfo: EntityInfo,
        override val model: DxFeedUiModel,
        val tag: String,
        val tagType: TagType,
        val position: Int,
        val sourceScreen: String
    ) : DxFeedAdapterViewState(entityInfo, model)

    data class OnMoreOptionClicked(
        override val entityInfo: EntityInfo,
        override val model: DxFeedUiModel,
        val position: Int,
        val sourceScreen: String
    ) : DxFeedAdapterViewState(entityInfo, model)

    data class OnTitleClicked(
        override val entityInfo: EntityInfo,
        override val model: DxFeedUiModel,
        val position: Int,
        val sourceScreen: String
    ) : DxFeedAdapterViewState(entityInfo, model)

    data class OnDescriptionClicked(
        override val entityInfo: EntityInfo,
        override val model: DxFeedUiModel,
        val position: Int,
        val sourceScreen: String
    ) : DxFeedAdapterViewState(entityInfo, model)

    data class OnSourceLinksClicked(
        override val entityInfo: EntityInfo,
        override val model: DxFeedUiModel,
        val position: Int,
        val sourceScreen: String
    ) : DxFeedAdapterViewState(entityInfo, model)

    data class OnCardClicked(
        override val entityInfo: EntityInfo,
        override val model: DxFeedUiModel,
        val position: Int,
        val sourceScreen: String
    ) : DxFeedAdapterViewState(entityInfo, model)

    /**
     * action holds the DxUserActionType taken on the sponsor or channel view, so one subtype
     * covers several different actions on that view.
     */
    data class OnSponsorChannelViewClicked(
        override val entityInfo: EntityInfo,
        override val model: DxFeedUiModel,
        val action: DxUserActionType,
        val position: Int,
        val sourceScreen: String
    ) : DxFeedAdapterViewState(entityInfo, model)

    data class OnLikeCountClicked(
        override val entityInfo: EntityInfo,
        override val model: DxFeedUiModel,
        val position: Int,
        val sourceScreen: String
    ) : DxFeedAdapterViewState(entityInfo, model)

    data class OnCommentCountClicked(
        override val entityInfo: EntityInfo,
        override val model: DxFeedUiModel,
        val position: Int,
        val sourceScreen: String
    ) : DxFeedAdapterViewState(entityInfo, model)

    /**
     * Wraps a SingleCommentCardViewState from a comment shown inside the card, so comment events
     * arrive with the card's entity, model and position attached.
     */
    data class OnSingleCommentViewState(
        override val entityInfo: EntityInfo,
        override val model: DxFeedUiModel,
        val position: Int,
        val sourceScreen: String,
        val commentState: SingleCommentCardViewState
    ) : DxFeedAdapterViewState(entityInfo, model)


}


/**
 * The when has no else branch, so adding a new subtype stops compilation until it is listed here;
 * this keeps every event's position reachable. Each branch reads position through a smart cast to
 * its subtype.
 */
val DxFeedAdapterViewState.grListItemPosition: Int
    get() = when (this) {
        is DxFeedAdapterViewState.OnSocialActionClicked -> this.position
        is DxFeedAdapterViewState.OnTitleClicked -> this.position
        is DxFeedAdapterViewState.OnDescriptionClicked -> this.position
        is DxFeedAdapterViewState.OnTagClicked -> this.position
        is DxFeedAdapterViewState.OnSponsorChannelViewClicked -> this.position
        is DxFeedAdapterViewState.OnCardClicked -> this.position
        is DxFeedAdapterViewState.OnLikeCountClicked -> this.position
        is DxFeedAdapterViewState.OnCommentCountClicked -> this.position
        is DxFeedAdapterViewState.OnMoreOptionClicked -> this.position
        is DxFeedAdapterViewState.OnSourceLinksClicked -> this.position
        is DxFeedAdapterViewState.OnSingleCommentViewState -> this.position
    }
