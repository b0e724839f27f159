/*
 * Emits an OnConnectClicked state for a repost card. The state pairs the feed id, entity code and
 * adapter position with user-event metadata that marks a sent connection request on the grand
 * round screen.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedUserEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRRepostDelegateAdapter.sendConnectionRequest(
    model: GRProductRepostUiModel,
    viewholder: GRRepostDelegateAdapter.ViewHolder
) {
    // The metadata's productType is always the CONNECTION id converted to Int. Its productTypeId
    // reuses the feed id, falling back to 0 when feedId is null, and a null entityCode becomes an
    // empty string.
    _uiStates.emit(
        GRFeedAdapterViewState.OnConnectClicked(
            model.feedId.toString(), model.entityCode ?: "", viewholder.absoluteAdapterPosition,
            GRFeedUserMetaData(
                FeedUserEventType.CONNECTION_REQUEST_SENT_CLICK,
                ScreenType.GRAND_ROUND.id,
                productType = GRProductType.CONNECTION.id.toInt(),
                productTypeId = model.feedId ?: 0
            )
        )
    )
}
