package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.CommentAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Maps a comment row's state to the matching feed-adapter state. Positions are read from
 * viewHolder.absoluteAdapterPosition when the state is emitted, not when the row was bound. States
 * not listed here emit nothing.
 */
internal suspend fun GRFeedDelegateAdapter.emitCommentState(
    state: CommentAdapterViewState,
    model: GRProductFeedUiModel,
    viewHolder: GRFeedDelegateAdapter.ViewHolder,
) {
    when (state) {
        is CommentAdapterViewState.OnLikeClicked -> {
            _uiStates.emit(
                when (state.isUpVoted) {
                    // isUpVoted false means the comment is being upvoted now. Only this branch
                    // attaches analytics metadata; the unlike state carries none.
                    false -> {
                        // receiverIsCases looks only at the first entry of commentList. A null or
                        // empty list gives false.
                        val upvoteCliekedMetadata =
                            GRFeedMetaData(
                                productTypeId = model.productTypeId,
                                productType = model.productType,
                                eventType = FeedEventType.FEED_COMMENT_UPVOTE_CLICK,
                                screenNameV2 = ScreenType.GRAND_ROUND.id,
                                receiverIsCases = model.commentList?.firstOrNull()?.isCases == true,
                            )
                        GRFeedAdapterViewState.OnCommentLikeClicked(
                            productTypeId = model.feedId.toString(),
                            productType = model.entityCode ?: "",
                            commentId = state.commentId,
                            commentCode = state.commentCode,
                            absoluteAdapterPosition = viewHolder.absoluteAdapterPosition,
                            gRFeedMetaData = upvoteCliekedMetadata,
                        )
                    }
                    else -> {
                        GRFeedAdapterViewState.OnCommentUnLikeClicked(
                            productTypeId = model.feedId.toString(),
                            productType = model.entityCode ?: "",
                            commentId = state.commentId,
                            commentCode = state.commentCode,
                            absoluteAdapterPosition = viewHolder.absoluteAdapterPosition,
                        )
                    }
                },
            )
        }
        is CommentAdapterViewState.OnReplyClicked -> {
            // The comment id is sent as text here and for the more-menu. The like, unlike and
            // profile states pass state.commentId as it is.
            _uiStates.emit(
                GRFeedAdapterViewState.OnCommentReplyClicked(
                    productTypeId = model.feedId.toString(),
                    productType = model.entityCode ?: "",
                    commentId = state.commentId.toString(),
                ),
            )
        }
        is CommentAdapterViewState.OnViewMoreClicked -> {
            _uiStates.emit(
                GRFeedAdapterViewState.OnCommentMoreMenuClicked(
                    productTypeId = model.feedId.toString(),
                    productType = model.entityCode ?: "",
                    commentId = state.commentId.toString(),
                    anchorView = state.anchorView,
                    absoluteAdapterPosition = viewHolder.absoluteAdapterPosition,
                ),
            )
        }
        is CommentAdapterViewState.OnCommentTagUserClicked -> {
            _uiStates.emit(
                GRFeedAdapterViewState.OnCommentTagUserClicked(
                    productTypeId = model.feedId.toString(),
                    productType = model.entityCode ?: "",
                    gRBaseChipUiModel = state.id,
                    userId = state.userId,
                ),
            )
        }

        is CommentAdapterViewState.OnUserProfileClicked -> {
            // The metadata is keyed on the feed's productTypeId and productType, not on the
            // commented user. The user id and comment id travel separately.
            _uiStates.emit(
                GRFeedAdapterViewState.OnUserProfileClicked(
                    productTypeId = model.feedId.toString(),
                    productType = model.entityCode ?: "",
                    absoluteAdapterPosition = viewHolder.absoluteAdapterPosition,
                    userId = state.userId,
                    commentId = state.commentId,
                    gRFeedMetaData =
                        GRFeedMetaData(
                            productTypeId = model.productTypeId,
                            productType = model.productType,
                            eventType = FeedEventType.PROFILE_CLICK,
                            screenNameV2 = ScreenType.GRAND_ROUND.id,
                        ),
                ),
            )
        }
        is CommentAdapterViewState.OnAutoCommentAdded -> {
            // When the model has no productType, parentEntity falls back to the FEED product id.
            _uiStates.emit(
                GRFeedAdapterViewState.OnAutoCommentAdded(
                    feedId = model.feedId.toString(),
                    productType = model.entityCode ?: "",
                    autoCommentId = state.autoCommentId,
                    autoComment = state.autoComment,
                    parentEntity = model.productType ?: GRProductType.FEED.id,
                    absoluteAdapterPosition = viewHolder.absoluteAdapterPosition,
                ),
            )
        }

        is CommentAdapterViewState.OnContentAutoSearchClicked -> {
            _uiStates.emit(
                GRFeedAdapterViewState.OnContentAutoSearchClicked(
                    entityType = state.parentProductId.toString(),
                    entityTypeId = model.entityCode ?: "",
                    url = state.url,
                ),
            )
        }

        is CommentAdapterViewState.OnCommentViewMoreTextClicked -> {
            // Expanding a comment's text is reported as FEED_CARD_COMMENT_CLICK and emitted as
            // OnCommentClicked, the same state used for opening comments.
            val gRFeedMetaData =
                GRFeedMetaData(
                    productTypeId = model.productTypeId,
                    productType = model.productType,
                    eventType = FeedEventType.FEED_CARD_COMMENT_CLICK,
                    screenNameV2 = ScreenType.GRAND_ROUND.id,
                )

            _uiStates.emit(
                GRFeedAdapterViewState.OnCommentClicked(
                    productTypeId = model.feedId.toString(),
                    productType = model.entityCode ?: "",
                    gRFeedMetaData = gRFeedMetaData,
                ),
            )
        }

        else -> {
            // do Nothing
        }
    }
}
