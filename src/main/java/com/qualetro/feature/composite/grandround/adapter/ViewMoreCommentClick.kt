/*
 * Emits a view state when a feed card's view-more-comments control is tapped, tagged with
 * FEED_VIEW_COMMENT_CLICK metadata built from the card's product type and id.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRFeedDelegateAdapter.emitViewMoreCommentClick(
    model: GRProductFeedUiModel,
    id: Int,
) {
    val gRFeedMetaData =
        GRFeedMetaData(
            productTypeId = model.productTypeId,
            productType = model.productType,
            eventType = FeedEventType.FEED_VIEW_COMMENT_CLICK,
            screenNameV2 = ScreenType.GRAND_ROUND.id,
        )

    // feedId comes from the id argument rather than model.feedId, so the caller decides which id
    // the collector receives.
    _uiStates.emit(
        GRFeedAdapterViewState.OnCommentViewMoreClicked(
            feedId = id.toString(),
            code = model.entityCode ?: "",
            metadata = gRFeedMetaData,
        ),
    )
}
