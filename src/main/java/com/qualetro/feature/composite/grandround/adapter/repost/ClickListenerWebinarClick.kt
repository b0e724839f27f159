/*
 * Builds a webinar card-click analytics payload from the UI model and emits it as OnWebinarClicked
 * on the repost webinar adapter's UI state flow, so whatever collects that flow handles the click.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostWebinarAdapterViewState

suspend fun emitClickListenerWebinarClick(
    model: GRWebinarUIModel,
    adapter: GrRepostWebinarDelegateAdapter
) {
    // A model without a webinarId emits nothing, so the click is dropped with no state and no
    // analytics.
    model.webinarId?.let {
        val webinarId = it
        // A missing productType is sent as 0; for example, productType = null gives
        // WebinarMetaData(productType = 0).
        val productType = model.productType?:0
        val miscData =
            WebinarMetaData(
                productTypeId = webinarId,
                entityCode = model.entityCode,
                eventType = WebinarEventType.WEBINAR_CARD_CLICK,
                screenName = ScreenType.GRAND_ROUND.id,
                productType = productType
            ).analyticsMiscData(model.status)
        adapter._uiStates.emit(GRRepostWebinarAdapterViewState.OnWebinarClicked(miscData))
    }
}
