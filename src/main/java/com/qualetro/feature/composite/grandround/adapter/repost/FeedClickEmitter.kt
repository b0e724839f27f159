/*
 * Builds a card-click event for a feed item and emits it through the adapter's _uiStates;
 * launchFeedClick runs it inside the adapter's delegateScope.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState
import java.util.Calendar

// Emits a card click that carries the time of the click for analytics.
internal suspend fun emitFeedClick(adapter: GRRepostFeedDelegateAdapter, model: GRProductFeedUiModel) {
    // startTime is fixed when the metadata is built, before emit is called, so a suspension inside
    // emit does not shift it; unlike emitMiscClick, analyticsMiscData is not applied.
    adapter._uiStates.emit(
        GRRepostFeedAdapterViewState.OnItemClicked(
            feedId = model.feedId.toString(),
            metadata = GRFeedMetaData(
                model.productTypeId,
                model.productType,
                FeedEventType.FEED_CARD_CLICK,
                ScreenType.GRAND_ROUND.id,
                startTime = Calendar.getInstance().timeInMillis
            )
        )
    )
}
