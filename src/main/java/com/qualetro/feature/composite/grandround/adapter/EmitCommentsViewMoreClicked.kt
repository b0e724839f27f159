/*
 * Turns a "view more" click on comments into a view state carrying analytics metadata, then emits
 * it through the adapter's _uiStates for its collectors.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRFeedDelegateAdapter.emitCommentsViewMoreClicked(productTypeId: Int?, productType: Int?) {
    // The metadata pairs the product identifiers with the comment-click event type and the grand
    // round screen id.
    val data = GRFeedMetaData(
        productTypeId = productTypeId,
        productType = productType,
        eventType = FeedEventType.FEED_VIEW_COMMENT_CLICK,
        screenNameV2 = ScreenType.GRAND_ROUND.id
    )
    val clicked = GRFeedAdapterViewState.OnCommentViewMoreClicked(
        productTypeId.toString(),
        productTypeId?.toString() ?: "",
        data
    )
    _uiStates.emit(clicked)
}
