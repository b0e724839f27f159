package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.CommentAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/**
 * Turns one comment event from a card into an adapter-level state on adapter._uiStates. Each state
 * is tagged with the article id. Where a position is sent, it is the holder's
 * absoluteAdapterPosition read when this runs, not when the card was bound.
 */
suspend fun handleCommentState(
    it: CommentAdapterViewState,
    item: GrArticleUiModel,
    holder: GRArticleDelegateAdapter.ViewHolder,
    adapter: GRArticleDelegateAdapter
) {
    // A null productType becomes GRProductType.ARTICLE.id for auto comments but index -1 in the
    // profile and view-more-text metadata. A null url becomes an empty string. Any other state is
    // dropped.
    when (it) {
        is CommentAdapterViewState.OnLikeClicked -> {
            // The vote state carried by the event decides which state is emitted, so the same tap
            // toggles between like and unlike.
            adapter._uiStates.emit(
                if (!it.isUpVoted) {
                    // Not yet upvoted: emit a like with FEED_COMMENT_UPVOTE_CLICK metadata for
                    // analytics.
                    GrArticleAdapterViewState.OnCommentLikeClicked(
                        item.id.toString(),
                        it.commentId,
                        holder.absoluteAdapterPosition,
                        ArticleMetaData(
                            item.id,
                            parent_productTraffic = item.productTypeId,
                            eventType = FeedEventType.FEED_COMMENT_UPVOTE_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                        )
                    )
                } else {
                    // Already upvoted: the unlike carries no ArticleMetaData, so no analytics
                    // event type goes with it.
                    GrArticleAdapterViewState.OnCommentUnLikeClicked(
                        item.id.toString(),
                        it.commentId,
                        holder.absoluteAdapterPosition
                    )
                }
            )
        }

        is CommentAdapterViewState.OnReplyClicked ->
            adapter._uiStates.emit(
                GrArticleAdapterViewState.OnCommentReplyClicked(
                    item.id.toString(),
                    it.commentId.toString()
                )
            )

        is CommentAdapterViewState.OnViewMoreClicked ->
            adapter._uiStates.emit(
                GrArticleAdapterViewState.OnCommentMoreMenuClicked(
                    item.id.toString(),
                    it.commentId.toString(),
                    it.anchorView,
                    holder.absoluteAdapterPosition
                )
            )

        is CommentAdapterViewState.OnCommentTagUserClicked ->
            adapter._uiStates.emit(
                GrArticleAdapterViewState.OnCommentTagUserClicked(
                    item.id.toString(),
                    it.id,
                    it.userId
                )
            )

        is CommentAdapterViewState.OnAutoCommentAdded ->
            adapter._uiStates.emit(
                GrArticleAdapterViewState.OnAutoCommentAdded(
                    item.id,
                    it.autoCommentId,
                    it.autoComment,
                    item.productType ?: GRProductType.ARTICLE.id,
                    holder.absoluteAdapterPosition
                )
            )

        is CommentAdapterViewState.OnUserProfileClicked ->
            adapter._uiStates.emit(
                GrArticleAdapterViewState.OnUserProfileClicked(
                    item.id.toString(),
                    holder.absoluteAdapterPosition,
                    it.userId,
                    it.commentId,
                    ArticleMetaData(
                        id = item.id,
                        index = item.productType ?: -1,
                        parent_productTraffic = item.productTypeId,
                        eventType = FeedEventType.PROFILE_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                    )
                )
            )

        is CommentAdapterViewState.OnContentAutoSearchClicked ->
            adapter._uiStates.emit(
                GrArticleAdapterViewState.OnContentAutoSearchClicked(
                    it.parentProductId.toString(),
                    it.url ?: ""
                )
            )

        is CommentAdapterViewState.OnCommentViewMoreTextClicked ->
            adapter._uiStates.emit(
                GrArticleAdapterViewState.OnCommentClicked(
                    ArticleMetaData(
                        id = item.id,
                        index = item.productType ?: -1,
                        parent_productTraffic = item.productTypeId,
                        eventType = FeedEventType.FEED_CARD_COMMENT_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                    )
                )
            )

        else -> {}
    }
}
