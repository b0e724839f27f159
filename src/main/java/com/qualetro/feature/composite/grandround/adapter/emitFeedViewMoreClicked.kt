/*
 * Emits an OnFeedViewMoreClicked state into the adapter's _uiStates when a post's content is
 * expanded or collapsed. Listeners can then log a view-more analytics event for the Grand Round
 * screen.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

import java.util.Calendar

/**
 * isContentExpanded is passed through unchanged, and startTime is the current epoch milliseconds
 * read at call time. A null entityCode is sent as an empty string.
 */
suspend fun emitFeedViewMoreClicked(model: GRProductFeedUiModel, isContentExpanded: Boolean, adapter: GRFeedDelegateAdapter) =
    adapter._uiStates.emit(
        GRFeedAdapterViewState.OnFeedViewMoreClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode ?: "",
            metadata = GRFeedMetaData(
                productTypeId = model.productTypeId,
                productType = model.productType,
                eventType = FeedEventType.FEED_VIEW_MORE_CLICK,
                screenNameV2 = ScreenType.GRAND_ROUND.id,
                startTime = Calendar.getInstance().timeInMillis,
                isContentExpanded = isContentExpanded,
            ),
        ),
    )
