/*
 * Turns a verify-post tap into an OnVerifyClicked state on the adapter's _uiStates flow, adding
 * analytics metadata and the tapped item's position.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRFeedDelegateAdapter.emitVerifyClick(model: GRProductFeedUiModel, position: Int) {
    // The metadata is built fresh on each call, with the verify-post event type and the
    // grand-round screen id, so callers pass no analytics context.
    val data = GRFeedMetaData(
        eventType = FeedEventType.FEED_VERIFY_POST_CLICK,
        screenNameV2 = ScreenType.GRAND_ROUND.id
    )
    // A missing entityCode becomes an empty code, and position is passed through as given.
    _uiStates.emit(
        GRFeedAdapterViewState.OnVerifyClicked(
            feedId = model.feedId.toString(),
            metadata = data,
            code = model.entityCode ?: "",
            position = position
        )
    )
}
