/*
 * Turns a click on a webinar's media area into a WEBINAR_CARD_CLICK analytics event for the
 * GRAND_ROUND screen, built from the model and pushed to the adapter's UI state flow as
 * OnWebinarClicked.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostWebinarAdapterViewState

suspend fun emitMediaWebinarClick(
    model: GRWebinarUIModel,
    adapter: GrRepostWebinarDelegateAdapter
) {
    // Models with a null webinarId produce no event.
    model.webinarId?.let {
        val webinarId = it
        val productType = model.productType?:0
        // The model's status goes to analyticsMiscData, and the state carries the result;
        // productType falls back to 0 when null.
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
