/*
 * Turns a tap on a feed card's connect control into one OnConnectClicked state on the adapter's
 * _uiStates flow, carrying connection-request analytics metadata. The function is a suspend call,
 * so it must run inside a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedUserEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

/**
 * A null feedId becomes the text "null" through toString in the state, while the metadata uses 0.
 * A null entityCode becomes an empty string. The position is the holder's absolute adapter
 * position at the moment of the tap.
 */
internal suspend fun GRFeedDelegateAdapter.emitConnectClick(
    model: GRProductFeedUiModel,
    vHolder: GRFeedDelegateAdapter.ViewHolder
) {
    // productType is the CONNECTION id converted to
    // Int, and productTypeId falls back to 0 when feedId is null.
    _uiStates.emit(
        GRFeedAdapterViewState.OnConnectClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode.orEmpty(),
            position = vHolder.absoluteAdapterPosition,
            userFeedMetadata = GRFeedUserMetaData(
                eventType = FeedUserEventType.CONNECTION_REQUEST_SENT_CLICK,
                screenNameV2 = ScreenType.GRAND_ROUND.id,
                productType = GRProductType.CONNECTION.id.toInt(),
                productTypeId = model.feedId ?: 0
            )
        )
    )
}
