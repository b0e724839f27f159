/*
 * Turns a comment interaction on a repost feed card into an adapter-level event. The extension
 * function takes one CommentAdapterViewState from the comment list and picks the matching
 * GRFeedAdapterViewState. It fills that event with the card's feed id and entity code, and in most
 * branches with the holder's absoluteAdapterPosition, then emits it on the adapter's _uiStates.
 * Branches that carry analytics build a GRFeedMetaData tagged with ScreenType.GRAND_ROUND. The
 * content auto-search branch emits nothing and calls the holder directly instead.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.CommentAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * It suspends because each branch awaits _uiStates.emit. A state kind that the if/else chain does
 * not match produces nothing.
 */
internal suspend fun GRRepostDelegateAdapterV2.emitCommentState(
    model: GRProductRepostUiModel,
    holder: GRRepostDelegateAdapterV2.ViewHolder,
    state: CommentAdapterViewState
) {
    // A null entity code is sent as an empty string in every event built below.
    val feedEntityCode = model.entityCode ?: ""

    if (state is CommentAdapterViewState.OnLikeClicked) {
        // When isUpVoted is false, the like event carries FEED_COMMENT_UPVOTE_CLICK metadata. When
        // it is true, the unlike event is sent with no metadata.
        if (!state.isUpVoted) {
            val metaData = GRFeedMetaData(
                model.productTypeId,
                model.productType,
                FeedEventType.FEED_COMMENT_UPVOTE_CLICK,
                ScreenType.GRAND_ROUND.id
            )

            _uiStates.emit(
                GRFeedAdapterViewState.OnCommentLikeClicked(
                    model.feedId.toString(),
                    feedEntityCode,
                    state.commentId,
                    state.commentCode,
                    holder.absoluteAdapterPosition,
                    metaData
                )
            )

        } else {
            _uiStates.emit(
                GRFeedAdapterViewState.OnCommentUnLikeClicked(
                    model.feedId.toString(),
                    feedEntityCode,
                    state.commentId,
                    state.commentCode,
                    holder.absoluteAdapterPosition
                )
            )
        }
    } else if (state is CommentAdapterViewState.OnReplyClicked) {
        _uiStates.emit(
            GRFeedAdapterViewState.OnCommentReplyClicked(
                model.feedId.toString(),
                feedEntityCode,
                state.commentId.toString()
            )
        )
    } else if (state is CommentAdapterViewState.OnViewMoreClicked) {
        _uiStates.emit(
            GRFeedAdapterViewState.OnCommentMoreMenuClicked(
                model.feedId.toString(),
                feedEntityCode,
                state.commentId.toString(),
                state.anchorView,
                holder.absoluteAdapterPosition
            )
        )
    } else if (state is CommentAdapterViewState.OnCommentTagUserClicked) {
        _uiStates.emit(
            GRFeedAdapterViewState.OnCommentTagUserClicked(
                model.feedId.toString(),
                feedEntityCode,
                state.id,
                state.userId
            )
        )
    } else if (state is CommentAdapterViewState.OnUserProfileClicked) {
        _uiStates.emit(
            GRFeedAdapterViewState.OnUserProfileClicked(
                model.feedId.toString(),
                feedEntityCode,
                holder.absoluteAdapterPosition,
                state.userId,
                state.commentId,
                GRFeedMetaData(
                    model.productTypeId,
                    model.productType,
                    FeedEventType.PROFILE_CLICK,
                    ScreenType.GRAND_ROUND.id
                )
            )
        )
    } else if (state is CommentAdapterViewState.OnCommentViewMoreTextClicked) {
        // Unlike the upvote branch, this one replaces a null productType with -1 before building
        // the metadata.
        val metaData = GRFeedMetaData(
            model.productTypeId,
            model.productType ?: -1,
            FeedEventType.FEED_CARD_COMMENT_CLICK,
            ScreenType.GRAND_ROUND.id
        )
        _uiStates.emit(
            GRFeedAdapterViewState.OnCommentClicked(
                model.feedId.toString(),
                feedEntityCode,
                metaData
            )
        )
    } else if (state is CommentAdapterViewState.OnContentAutoSearchClicked) {
        // No event is emitted here. The holder handles the link itself and receives the parent
        // product id as a string, the url or an empty string, the entity code or an empty string,
        // and the comment id as a string.
        holder.onUrlClicked(state.parentProductId.toString(), state.url.orEmpty(), model.entityCode ?: "", state.commentId.toString())
    } else if (state is CommentAdapterViewState.OnAutoCommentAdded){
        // A null productType falls back to GRProductType.FEED's id converted to Int. For example,
        // a model with no product type reports the FEED id.
        _uiStates.emit(
            GRFeedAdapterViewState.OnAutoCommentAdded(
                model.feedId.toString(),model.entityCode?:"",
                state.autoCommentId,
                state.autoComment,
                model.productType?: GRProductType.FEED.id.toInt(),
                holder.absoluteAdapterPosition
            )
        )
    }
}
