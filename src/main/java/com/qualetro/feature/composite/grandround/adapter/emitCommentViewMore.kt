/*
 * Emits a "view comments" click for an article card on the adapter's _uiStates flow, with feed
 * analytics metadata for the GRAND_ROUND screen.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState

/**
 * The position is read from holder.absoluteAdapterPosition when the event is emitted, so it is
 * RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
 */
suspend fun emitCommentViewMore(item: GrArticleUiModel, holder: GRArticleDelegateAdapter.ViewHolder,adapter: GRArticleDelegateAdapter) {
    // The item id goes out twice: as a string on the state and unchanged inside the metadata.
    adapter._uiStates.emit(
        GrArticleAdapterViewState.OnCommentViewMoreClicked(
            id = item.id.toString(),
            ArticleMetaData(
                id = item.id,
                productTypeId = item.productTypeId,
                position = holder.absoluteAdapterPosition,
                eventType = FeedEventType.FEED_VIEW_COMMENT_CLICK,
                screenName = ScreenType.GRAND_ROUND.id,
            )
        ))
}
