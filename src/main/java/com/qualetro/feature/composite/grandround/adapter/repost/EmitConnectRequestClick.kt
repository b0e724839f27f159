/*
 * Extension on GRRepostAdapterV3 that turns a tap on the connect button of a repost's user-profile
 * card into an OnConnectClicked state and emits it into the adapter's _uiStates flow. It is a
 * suspend function, so the click handler must call it from a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedUserEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * Emits a [GRFeedAdapterViewState.OnConnectClicked] state for repost user-profile card connect button clicks.
 */
internal suspend fun GRRepostAdapterV3.emitConnectRequestClick(
    model: GRProductRepostUiModel,
    viewholder: GRRepostAdapterV3.RepostViewHolder
) {

    // A null feedId becomes the text "null" in the id argument but 0 in productTypeId, and a null
    // entityCode becomes an empty string. productType is the CONNECTION id converted with toInt().
    _uiStates.emit(
        GRFeedAdapterViewState.OnConnectClicked(
            model.feedId.toString(),
            model.entityCode.orEmpty(),
            viewholder.absoluteAdapterPosition,
            GRFeedUserMetaData(
                eventType = FeedUserEventType.CONNECTION_REQUEST_SENT_CLICK,
                screenNameV2 = ScreenType.GRAND_ROUND.id,
                productType = GRProductType.CONNECTION.id.toInt(),
                productTypeId = model.feedId ?: 0
            ),
            analyticsDreMeta = model.toAnalyticsDreMetaOrNull()
        )
    )
}
