/*
 * Maps events raised inside a card's comment section (CommentAdapterViewState) to article-level
 * GrArticleAdapterViewState values and emits them on an article adapter's _uiStates flow. The
 * top-level function serves GRArticleDelegateAdapter, and the extension serves
 * GRArticleDelegateAdapterNew. The extension also attaches analyticsDreMeta, entitySubType and
 * withSubEntityTypeAnalytics to its metadata, and it handles OnCommentMainLayoutClicked by sending
 * an analytics event and launching a reference card click. Each position is read from
 * holder.absoluteAdapterPosition while the event is being handled, not when the card was bound.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.CommentAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import kotlinx.coroutines.launch

/**
 * Any state without a branch here, such as OnCommentMainLayoutClicked, falls into the empty else
 * branch and emits nothing.
 */
suspend fun handleCommentState(
    it: CommentAdapterViewState,
    item: GrArticleUiModel,
    holder: GRArticleDelegateAdapter.ViewHolder,
    adapter: GRArticleDelegateAdapter
) {
    when (it) {
        is CommentAdapterViewState.OnLikeClicked -> {
            // One emit serves both outcomes: the if expression chooses which state is sent.
            adapter._uiStates.emit(
                if (!it.isUpVoted) {
                    // A comment that is not upvoted (isUpVoted false) becomes a like, with
                    // FEED_COMMENT_UPVOTE_CLICK analytics metadata.
                    GrArticleAdapterViewState.OnCommentLikeClicked(
                        item.id.toString(),
                        it.commentId,
                        holder.absoluteAdapterPosition,
                        ArticleMetaData(
                            item.id,
                            productTypeId = item.productTypeId,
                            eventType = FeedEventType.FEED_COMMENT_UPVOTE_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                        )
                    )
                } else {
                    // An upvoted comment becomes an unlike, which carries no analytics metadata.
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
                        productType = item.productType ?: -1,
                        productTypeId = item.productTypeId,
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
                        productType = item.productType ?: -1,
                        productTypeId = item.productTypeId,
                        eventType = FeedEventType.FEED_CARD_COMMENT_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                    )
                )
            )

        else -> {}
    }
}

// Maps a CommentAdapterViewState to the matching GrArticleAdapterViewState
internal suspend fun GRArticleDelegateAdapterNew.handleCommentState(
    commnetViewState: CommentAdapterViewState,
    item: GrArticleUiModel,
    holder: GRArticleDelegateAdapterNew.ViewHolder
) {
    // Every branch except OnCommentMainLayoutClicked emits straight onto this adapter's _uiStates,
    // and each emitted state includes the item's analyticsDreMeta, which may be null.
    when (commnetViewState) {
        is CommentAdapterViewState.OnLikeClicked -> {
            // The check is inverted compared with the top-level version but gives the same result:
            // isUpVoted true sends an unlike and false sends a like.
            if (commnetViewState.isUpVoted) _uiStates.emit(
                GrArticleAdapterViewState.OnCommentUnLikeClicked(
                    id = item.id.toString(),
                    commentId = commnetViewState.commentId,
                    position = holder.absoluteAdapterPosition,
                    analyticsDreMeta = item.toAnalyticsDreMetaOrNull()
                )
            ) else {
                // The state receives the metadata returned by withSubEntityTypeAnalytics(item),
                // not the ArticleMetaData built inline.
                _uiStates.emit(
                    GrArticleAdapterViewState.OnCommentLikeClicked(
                        id = item.id.toString(),
                        commentId = commnetViewState.commentId,
                        position = holder.absoluteAdapterPosition,
                        metadata = ArticleMetaData(
                                id = item.id,
                                productTypeId = item.productTypeId,
                                eventType = FeedEventType.FEED_COMMENT_UPVOTE_CLICK,
                                screenName = ScreenType.GRAND_ROUND.id,
                                entitySubType = item.entitySubType,
                                analyticsDreMeta = item.toAnalyticsDreMetaOrNull()
                            ).withSubEntityTypeAnalytics(item)
                    )
                )
            }
        }

        is CommentAdapterViewState.OnReplyClicked -> {
            // The comment id is sent as a string, next to the article id as a string.
            _uiStates.emit(
                GrArticleAdapterViewState.OnCommentReplyClicked(
                    id = item.id.toString(),
                    commentId = commnetViewState.commentId.toString(),
                    analyticsDreMeta = item.toAnalyticsDreMetaOrNull()
                )
            )
        }

        is CommentAdapterViewState.OnViewMoreClicked -> {
            // The anchor view comes from the comment row and is passed on unchanged, together with
            // the card's current adapter position.
            _uiStates.emit(
                GrArticleAdapterViewState.OnCommentMoreMenuClicked(
                    id = item.id.toString(),
                    commentId = commnetViewState.commentId.toString(),
                    anchorView = commnetViewState.anchorView,
                    position = holder.absoluteAdapterPosition,
                    analyticsDreMeta = item.toAnalyticsDreMetaOrNull()
                )
            )

        }

        is CommentAdapterViewState.OnCommentTagUserClicked -> {
            // Named arguments keep the two ids apart: userId comes from the state's userId, and
            // commentId comes from the state's id field.
            _uiStates.emit(
                GrArticleAdapterViewState.OnCommentTagUserClicked(
                    id = item.id.toString(),
                    userId = commnetViewState.userId,
                    commentId = commnetViewState.id,
                    analyticsDreMeta = item.toAnalyticsDreMetaOrNull()
                )
            )

        }

        is CommentAdapterViewState.OnAutoCommentAdded -> {
            // If the item has no productType, the ARTICLE id is used as mainParentProductType; the
            // analytics metadata elsewhere uses -1 in that case.
            _uiStates.emit(
                GrArticleAdapterViewState.OnAutoCommentAdded(
                    id = item.id,
                    position = holder.absoluteAdapterPosition,
                    autoCommentId = commnetViewState.autoCommentId,
                    autoComment = commnetViewState.autoComment,
                    mainParentProductType = item.productType ?: GRProductType.ARTICLE.id,
                    analyticsDreMeta = item.toAnalyticsDreMetaOrNull()
                )
            )
        }


        is CommentAdapterViewState.OnUserProfileClicked -> {

            // A missing productType becomes -1, so analytics still gets a value for this field.
            val eventData = ArticleMetaData(
                    id = item.id,
                    productType = item.productType ?: -1,
                    productTypeId = item.productTypeId,
                    eventType = FeedEventType.PROFILE_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                    entitySubType = item.entitySubType,
                    analyticsDreMeta = item.toAnalyticsDreMetaOrNull()
                ).withSubEntityTypeAnalytics(item)
            // customId carries the profile owner's userId from the comment state, and id is the
            // article's id.
            val data = GrArticleAdapterViewState.OnUserProfileClicked(
                id = item.id.toString(),
                customId = commnetViewState.userId,
                position = holder.absoluteAdapterPosition,
                commentId = commnetViewState.commentId,
                metadata = eventData
            )
            _uiStates.emit(data)
        }


        is CommentAdapterViewState.OnContentAutoSearchClicked -> {

            // id is the comment's parentProductId rather than the article id, and a null url
            // is sent as an empty string.
            _uiStates.emit(
                GrArticleAdapterViewState.OnContentAutoSearchClicked(
                    id = commnetViewState.parentProductId.toString(),
                    url = commnetViewState.url.orEmpty(),
                    commentId = commnetViewState.commentId.toString(),
                    analyticsDreMeta = item.toAnalyticsDreMetaOrNull()
                )
            )
        }

        is CommentAdapterViewState.OnCommentMainLayoutClicked -> {

            // Trigger purple analytics event for comment section blank area click
            val entityId = commnetViewState.commentCode.ifBlank {
                // A blank commentCode (empty or only whitespace) falls back to the numeric id. For
                // example, commentCode "" with commentId 42 gives entityId "42".
                commnetViewState.commentId.toString()
            }
            // The analytics event is sent synchronously through the holder, before the click is
            // handed on.
            holder.sendArticleCommentSectionBlankPurpleEvent(item, entityId)

            // Also emit an item click for the article
            delegateScope.launch {
                // This is launched in delegateScope rather than awaited, so handleCommentState
                // returns before the reference card click is emitted, and it runs only while that
                // scope is active.
                emitReferenceCardClicked(item)
            }
        }

        is CommentAdapterViewState.OnCommentViewMoreTextClicked -> {
            // Unlike the top-level version, this state also carries the item's entityCode next to
            // the metadata.
            _uiStates.emit(
                GrArticleAdapterViewState.OnCommentClicked(
                    metaData = ArticleMetaData(
                            id = item.id,
                            productType = item.productType ?: -1,
                            productTypeId = item.productTypeId,
                            eventType = FeedEventType.FEED_CARD_COMMENT_CLICK,
                            screenName = ScreenType.GRAND_ROUND.id,
                            entitySubType = item.entitySubType,
                            analyticsDreMeta = item.toAnalyticsDreMetaOrNull()
                        ).withSubEntityTypeAnalytics(item),
                    entityCode = item.entityCode
                )
            )
        }

    }
}
