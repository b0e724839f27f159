/*
 * Translates comment interactions on a repost card into adapter-level events. Each
 * CommentAdapterViewState subtype maps to a matching GRFeedAdapterViewState emitted on the
 * adapter's _uiStates. Each event carries the model's feed id as a string and its entity code,
 * which becomes an empty string when null. Several also carry the holder's current adapter
 * position. Only the like, profile and view-more-text events attach analytics metadata, and URL
 * taps skip the flow and go straight to the holder.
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
 * This suspends while emitting, so it must run in a coroutine; any state without a branch below
 * falls into the empty else and produces nothing.
 */
internal suspend fun GRRepostDelegateAdapter.collectCommentState(model: GRProductRepostUiModel, holder: GRRepostDelegateAdapter.ViewHolder, state: CommentAdapterViewState) {
        when (state) {
            is CommentAdapterViewState.OnLikeClicked -> {
                // When isUpVoted is false, this emits a like event with upvote analytics metadata;
                // when it is true, it emits an unlike event with no metadata. Both carry the
                // comment id, the comment code and the position.
                _uiStates.emit(if(!state.isUpVoted) GRFeedAdapterViewState.OnCommentLikeClicked(model.feedId.toString(), model.entityCode?:"",state.commentId, state.commentCode,holder.absoluteAdapterPosition ,
                    GRFeedMetaData(model.productTypeId,model.productType, FeedEventType.FEED_COMMENT_UPVOTE_CLICK, ScreenType.GRAND_ROUND.id)
                ) else GRFeedAdapterViewState.OnCommentUnLikeClicked(model.feedId.toString(), model.entityCode?:"",state.commentId, state.commentCode,holder.absoluteAdapterPosition))
            }
            is CommentAdapterViewState.OnReplyClicked -> {
                _uiStates.emit(GRFeedAdapterViewState.OnCommentReplyClicked(model.feedId.toString(), model.entityCode?:"",state.commentId.toString()))
            }
            is CommentAdapterViewState.OnViewMoreClicked -> {
                _uiStates.emit(GRFeedAdapterViewState.OnCommentMoreMenuClicked(model.feedId.toString(), model.entityCode?:"",state.commentId.toString(), state.anchorView, holder.absoluteAdapterPosition))
            }
            is CommentAdapterViewState.OnCommentTagUserClicked -> {
                _uiStates.emit(GRFeedAdapterViewState.OnCommentTagUserClicked(model.feedId.toString(), model.entityCode?:"",state.id, state.userId))
            }
            is CommentAdapterViewState.OnUserProfileClicked -> {

                _uiStates.emit(GRFeedAdapterViewState.OnUserProfileClicked(
                    model.feedId.toString(), model.entityCode?:"",holder.absoluteAdapterPosition, state.userId,state.commentId,
                        GRFeedMetaData(model.productTypeId,model.productType, FeedEventType.PROFILE_CLICK, ScreenType.GRAND_ROUND.id)
                ))
            }
            is CommentAdapterViewState.OnCommentViewMoreTextClicked -> {
                // Unlike the other branches that build metadata, this one replaces a null
                // productType with -1.
                _uiStates.emit(GRFeedAdapterViewState.OnCommentClicked(model.feedId.toString(), model.entityCode?:"",
                    GRFeedMetaData(model.productTypeId,model.productType?:-1, FeedEventType.FEED_CARD_COMMENT_CLICK, ScreenType.GRAND_ROUND.id)
                ))
            }
            is CommentAdapterViewState.OnContentAutoSearchClicked -> {
                // This uses the state's parent product id instead of the feed id and emits nothing
                // on the flow.
                holder.onUrlClicked(state.parentProductId.toString(), state.url, model.entityCode?:"")
            }
            is CommentAdapterViewState.OnAutoCommentAdded -> {
                // A null productType falls back to the feed product type id.
                _uiStates.emit(GRFeedAdapterViewState.OnAutoCommentAdded(model.feedId.toString(), model.entityCode?:"", state.autoCommentId, state.autoComment, model.productType?:GRProductType.FEED.id, holder.absoluteAdapterPosition))
            }
            else -> {}
        }
    }
