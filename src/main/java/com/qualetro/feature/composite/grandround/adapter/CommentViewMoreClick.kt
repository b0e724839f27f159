/*
 * Builds analytics metadata for a comment "view more" tap on an article row and emits it, with the
 * article id, on the adapter's ui state flow. The metadata carries the feed view-comment click
 * event, the row position and the product type id as parent id. Sub-entity analytics are added
 * before the single emit.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/** Emit comment view more clicked state with its analytics data. */
internal suspend fun GRArticleDelegateAdapterNew.emitCommentViewMoreClicked(model: GrArticleUiModel, holder: GRArticleDelegateAdapterNew.ViewHolder) {

    // Position is read from the holder at click time. It is RecyclerView.NO_POSITION (-1) when the
    // holder is no longer bound.
    val mData = ArticleMetaData(
        id = model.id,
         position = holder.absoluteAdapterPosition ,
        parentId = model.productTypeId?.toString(),
        eventType = FeedEventType.FEED_VIEW_COMMENT_CLICK,
        screenName = ScreenType.GRAND_ROUND.id, entitySubType = model.entitySubType,
        analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
    ).withSubEntityTypeAnalytics(model)
    // The id is sent as a string, beside the metadata that already holds it.
    _uiStates.emit(
        GrArticleAdapterViewState.OnCommentViewMoreClicked(
            model.id.toString(),
            mData
        )
    )
}
