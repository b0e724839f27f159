/*
 * Routes each comment interaction from a repost card's view holder. Most branches wrap the card's
 * feed id, entity code and analytics meta into a GRFeedAdapterViewState and emit it on
 * adapter._uiStates. Link taps and taps on the comment body are instead handled by methods on the
 * view holder itself. Events that carry a position read absoluteAdapterPosition at the moment of
 * handling, and unmatched states fall through to a no-op. Because emit is awaited, this must run
 * inside a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.CommentAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Every emitting branch stringifies model.feedId and turns a null entityCode into an empty string,
 * so collectors receive non-null ids and codes.
 */
suspend fun GRRepostAdapterV3.RepostViewHolder.handleCommentState(
    state: CommentAdapterViewState,
    model: GRProductRepostUiModel,
    adapter: GRRepostAdapterV3,
) {
    when (state) {
        is CommentAdapterViewState.OnLikeClicked -> {
            // When isUpVoted is false the tap goes out as a like with FEED_COMMENT_UPVOTE_CLICK
            // metadata. When it is true, the tap goes out as an unlike.
            if (state.isUpVoted.not()) {
                adapter._uiStates.emit(
                    GRFeedAdapterViewState.OnCommentLikeClicked(
                        feedId = model.feedId.toString(),
                        code = model.entityCode.orEmpty(),
                        commentId = state.commentId,
                        commentCode = state.commentCode,
                        position = absoluteAdapterPosition,
                        metadata = GRFeedMetaData(
                                productTypeId = model.productTypeId,
                                productType = model.productType,
                                eventType = FeedEventType.FEED_COMMENT_UPVOTE_CLICK,
                                screenNameV2 = ScreenType.GRAND_ROUND.id
                            ).withSubEntityTypeForRepost(model),
                        analyticsDreMeta = model.toAnalyticsDreMetaOrNull()

                    )
                )
            } else {
                // The unlike event is built without GRFeedMetaData, so no event type or product
                // type travels on this path.
                adapter._uiStates.emit(
                    GRFeedAdapterViewState.OnCommentUnLikeClicked(
                        feedId = model.feedId.toString(),
                        code = model.entityCode.orEmpty(),
                        commentId = state.commentId,
                        commentCode = state.commentCode,
                        position = absoluteAdapterPosition,
                        analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
                    )
                )
            }
        }

        is CommentAdapterViewState.OnReplyClicked -> {
            // Reply events convert the numeric commentId to a string; the comment code is not
            // forwarded here.
            adapter._uiStates.emit(
                GRFeedAdapterViewState.OnCommentReplyClicked(
                    feedId = model.feedId.toString(),
                    code = model.entityCode.orEmpty(),
                    commentId = state.commentId.toString(),
                    analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
                )
            )
        }

        is CommentAdapterViewState.OnViewMoreClicked -> {
            // Besides the stringified commentId, the more-menu event passes along the tapped
            // anchorView and the card position.
            adapter._uiStates.emit(
                GRFeedAdapterViewState.OnCommentMoreMenuClicked(
                    feedId = model.feedId.toString(),
                    code = model.entityCode.orEmpty(),
                    commentId = state.commentId.toString(),
                    anchorView = state.anchorView,
                    position = absoluteAdapterPosition,
                    analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
                )
            )
        }

        is CommentAdapterViewState.OnCommentTagUserClicked -> {
            // Tag taps pass state.id as the comment id and the tagged userId through unchanged.
            adapter._uiStates.emit(
                GRFeedAdapterViewState.OnCommentTagUserClicked(
                    feedId = model.feedId.toString(),
                    code = model.entityCode.orEmpty(),
                    commentId = state.id,
                    userId = state.userId,
                    analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
                )
            )
        }

        is CommentAdapterViewState.OnUserProfileClicked -> {
            // Profile taps reuse the comment's userId as customId and mark the metadata with
            // PROFILE_CLICK.
            adapter._uiStates.emit(
                GRFeedAdapterViewState.OnUserProfileClicked(
                    feedId = model.feedId.toString(),
                    code = model.entityCode.orEmpty(),
                    position = absoluteAdapterPosition,
                    customId = state.userId,
                    commentId = state.commentId,
                    metadata = GRFeedMetaData(
                            productTypeId = model.productTypeId,
                            productType = model.productType,
                            eventType = FeedEventType.PROFILE_CLICK,
                            screenNameV2 = ScreenType.GRAND_ROUND.id
                        ).withSubEntityTypeForRepost(model),
                    analyticsDreMeta = model.toAnalyticsDreMetaOrNull()

                )
            )
        }

        is CommentAdapterViewState.OnCommentViewMoreTextClicked -> {
            // This is the only metadata here that replaces a null productType, using -1 before
            // wrapping it for the repost.
            adapter._uiStates.emit(
                GRFeedAdapterViewState.OnCommentClicked(
                    feedId = model.feedId.toString(),
                    code = model.entityCode.orEmpty(),
                    metadata = GRFeedMetaData(
                            productTypeId = model.productTypeId,
                            productType = model.productType ?: -1,
                            eventType = FeedEventType.FEED_CARD_COMMENT_CLICK,
                            screenNameV2 = ScreenType.GRAND_ROUND.id,

                            ).withSubEntityTypeForRepost(model),
                    analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
                )
            )
        }

        is CommentAdapterViewState.OnContentAutoSearchClicked -> {
            // Link taps are not emitted. The view holder's onUrlClicked receives, in this order,
            // the feed id, url, entity code, stringified comment id and analytics meta.
            this@handleCommentState.onUrlClicked(
                model.feedId.toString(),
                state.url,
                model.entityCode.orEmpty(), state.commentId.toString(), model.toAnalyticsDreMetaOrNull()
            )
        }

        is CommentAdapterViewState.OnAutoCommentAdded -> {
            // mainParentProductType falls back to GRProductType.FEED.id when the model has no
            // productType.
            adapter._uiStates.emit(
                GRFeedAdapterViewState.OnAutoCommentAdded(
                    feedId = model.feedId.toString(),
                    code = model.entityCode.orEmpty(),
                    autoCommentId = state.autoCommentId,
                    autoComment = state.autoComment,
                    mainParentProductType = model.productType ?: GRProductType.FEED.id,
                    position = absoluteAdapterPosition,
                    analyticsDreMeta = model.toAnalyticsDreMetaOrNull()

                )
            )
        }

        is CommentAdapterViewState.OnCommentMainLayoutClicked -> {
            // Fall back to the numeric id when the comment has no code
            val ref = state.commentCode.ifBlank {
                // For example, a blank or whitespace-only commentCode with commentId 7 gives ref
                // "7", while a non-blank code is used as is.
                state.commentId.toString()
            }
            // The analytics event is sent first and unconditionally, so it is recorded on detail
            // cards too.
            this@handleCommentState.sendRepostCommentSectionBlankPurpleEvent(model, ref)

            // Only cards outside the detail screen go on to onFeedItemClicked. On a detail card,
            // the tap only records the event.
            if (model.isForDetail.not()) {
                this@handleCommentState.onFeedItemClicked(true, model, false)

            }
        }

        else -> Unit
    }
}
