package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Suspends until the state is emitted, so it must be called from a coroutine. The row position is
 * sent as feedId, and code becomes an empty string when entityCode is null.
 */
internal suspend fun GRFeedDelegateAdapterV2.emitCommentViewMoreClicked(
    model: GRProductFeedUiModel,
    position: Int
) {
    _uiStates.emit(
        GRFeedAdapterViewState.OnCommentViewMoreClicked(
            feedId = position.toString(),
            code = model.entityCode ?: "",
            metadata = GRFeedMetaData(
                    productTypeId = model.productTypeId,
                    productType = model.productType,
                    eventType = FeedEventType.FEED_VIEW_COMMENT_CLICK,
                    screenNameV2 = ScreenType.GRAND_ROUND.id,
                    entitySubType = model.entitySubType
                ).withSubEntityTypeAnalytics(model),
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
        )
    )
}
