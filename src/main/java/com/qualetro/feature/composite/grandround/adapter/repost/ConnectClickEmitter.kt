/*
 * Sends a connect-click event for a repost card into the adapter's _uiStates. It carries
 * user-event analytics that mark a connection request sent on the Grand Round screen.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedUserEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState

internal suspend fun emitConnectClick(adapter: GRRepostFeedDelegateAdapter, model: GRProductFeedUiModel, holder: GRRepostFeedDelegateAdapter.ViewHolder) {
    // The position is read from the holder at emit time. The product type is the CONNECTION id
    // converted to Int, not the card model's own product type.
    adapter._uiStates.emit(
        GRRepostFeedAdapterViewState.OnConnectClicked(
            feedId = model.feedId.toString(),
            position = holder.absoluteAdapterPosition,
            userFeedMetadata = GRFeedUserMetaData(
                FeedUserEventType.CONNECTION_REQUEST_SENT_CLICK,
                ScreenType.GRAND_ROUND.id,
                productType = GRProductType.CONNECTION.id.toInt()
            )
        )
    )
}
