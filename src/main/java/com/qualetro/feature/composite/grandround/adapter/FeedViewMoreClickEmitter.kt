/*
 * Emits a "view more" click event into the adapter's UI state stream, built from the feed item
 * model and the expanded flag given at construction; invoke suspends, so it must run inside a
 * coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

import java.util.Calendar

internal class FeedViewMoreClickEmitter(
    private val model: GRProductFeedUiModel,
    private val isContentExpanded: Boolean,
    private val adapter: GRFeedDelegateAdapterV2
) {

    suspend operator fun invoke() {
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnFeedViewMoreClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode ?: "",
                GRFeedMetaData(
                    productTypeId = model.productTypeId,
                    productType = model.productType,
                    eventType = FeedEventType.FEED_VIEW_MORE_CLICK,
                    screenNameV2 = ScreenType.GRAND_ROUND.id,
                    startTime = Calendar.getInstance().timeInMillis,
                    isContentExpanded = isContentExpanded,
                    entitySubType = model.entitySubType
                ).withSubEntityTypeAnalytics(model),
                analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
            )
        )
    }
}
