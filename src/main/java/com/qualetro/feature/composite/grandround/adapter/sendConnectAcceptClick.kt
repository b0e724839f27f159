/*
 * Emits a connect-accept view state on the adapter's UI state flow. The state carries the feed id,
 * entity code, the holder's current position and connection analytics metadata, and emit is a
 * suspend call, so this must run inside a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedUserEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

private suspend fun sendConnectAcceptClick(adapter: GRFeedDelegateAdapterV2, model: GRProductFeedUiModel, holder: GRFeedDelegateAdapterV2.ViewHolder) {
    // A null feedId becomes the string "null" as the id but 0 as productTypeId. A missing entity
    // code becomes an empty string. absoluteAdapterPosition is -1 if the holder is no longer
    // bound.
    adapter._uiStates.emit(
        GRFeedAdapterViewState.OnConnectAcceptClicked(
            model.feedId.toString(),
            model.entityCode ?: "",
            holder.absoluteAdapterPosition,
            GRFeedUserMetaData(
                eventType = FeedUserEventType.CONNECTION_REQUEST_SENT_CLICK,
                screenNameV2 = ScreenType.GRAND_ROUND.id,
                productType = GRProductType.CONNECTION.id.toInt(),
                productTypeId = (model.feedId ?: 0)
            ),
            model.toAnalyticsDreMetaOrNull()
        )
    )
}
