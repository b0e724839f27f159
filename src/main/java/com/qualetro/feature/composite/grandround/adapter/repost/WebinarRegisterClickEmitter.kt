/*
 * Builds WebinarMetaData for a register tap, with the item's consent fields and the
 * NOTIFY_WEBINAR_CLICK event. It then emits OnWebinarRegisterClicked on the adapter's UI state
 * flow, with isRegistered always true.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostWebinarAdapterViewState

/**
 * Emits click event for register clicks for webinars
 */
internal suspend fun emitWebinarRegisterClicked(
    item: GRWebinarUIModel,
    holder: GrRepostWebinarDelegateAdapter.ViewHolder,
    adapter: GrRepostWebinarDelegateAdapter,
) {
    // A null webinarId and a null productType both become 0 here. The channel follow path differs:
    // it falls back to the webinar product type id instead.
    val metadata =
        WebinarMetaData(
            productTypeId = item.webinarId ?: 0,
            entityCode = item.entityCode,
            productType = item.productType ?: 0,
            isConsent = item.isConsent,
            consentType = item.consentType,
            showCheckBox = item.showCheckBox,
            eventType = WebinarEventType.NOTIFY_WEBINAR_CLICK,
            screenName = ScreenType.GRAND_ROUND.id,
        )
    // The position is read at emit time from absoluteAdapterPosition, which returns
    // RecyclerView.NO_POSITION when the holder is no longer bound to a position.
    adapter._uiStates.emit(
        GRRepostWebinarAdapterViewState.OnWebinarRegisterClicked(
            metaData = metadata,
            isRegistered = true,
            position = holder.absoluteAdapterPosition,
        ),
    )
}
