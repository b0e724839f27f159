/*
 * Turns a tap on an article row's view-more-comments control into an OnCommentCountClicked state
 * on the adapter's _uiStates flow, carrying the article id and its analytics meta.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/**
 * Bound to one article item and its view holder; the holder supplies the adapter position that
 * goes into the metadata.
 */
internal class CommentsViewMoreClickHandler(
    private val item: GrArticleUiModel,
    private val holder: GRArticleDelegateAdapterNew.ViewHolder,
    private val adapter: GRArticleDelegateAdapterNew
) {

    suspend operator fun invoke() {
        ArticleMetaData(
            item.id,
            productTypeId = item.productTypeId,
            position = holder.absoluteAdapterPosition,
            eventType = FeedEventType.FEED_VIEW_COMMENT_CLICK,
            screenName = ScreenType.GRAND_ROUND.id,
            entitySubType = item.entitySubType,
            analyticsDreMeta = item.toAnalyticsDreMetaOrNull()
        ).withSubEntityTypeAnalytics(item)
        // emit can suspend the calling coroutine until the flow accepts the value, which is why
        // invoke is a suspend operator.
        adapter._uiStates.emit(
            GrArticleAdapterViewState.OnCommentCountClicked(
                id = item.id,
                analyticsDreMeta = item.toAnalyticsDreMetaOrNull()
            )
        )
    }
}
