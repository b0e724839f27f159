/*
 * Handles a tap on the connect action of a reposted card's author. It packages a
 * CONNECTION_REQUEST_SENT_CLICK user event for the Grand Round screen, typed as a CONNECTION
 * product and keyed by the feed id. It then emits OnConnectClicked carrying that metadata with the
 * feed id, entity code and adapter position.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedUserEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState

internal suspend fun GRRepostDelegateAdapterV2.userProfileConnectClick(
    model: GRProductRepostUiModel,
    holder: GRRepostDelegateAdapterV2.ViewHolder,
) {
    // A null feedId gives productTypeId 0 here, while gid below carries the string "null".
    val actionData = GRFeedUserMetaData(
        eventType = FeedUserEventType.CONNECTION_REQUEST_SENT_CLICK,
        screenNameV2 = ScreenType.GRAND_ROUND.id,
        productType = GRProductType.CONNECTION.id,
        productTypeId = model.feedId ?: 0
    )
    // The position is read at emit time, so it reflects the holder's current slot in the adapter
    // rather than where it was bound.
    _uiStates.emit(
        GRFeedAdapterViewState.OnConnectClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode.orEmpty(),
            position = holder.absoluteAdapterPosition,
            userFeedMetadata = actionData
        )
    )
}
