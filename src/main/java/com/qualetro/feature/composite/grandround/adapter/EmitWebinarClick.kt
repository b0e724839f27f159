/*
 * Turns a webinar UI model into a card-click event on a GrWebinarSingleItemDelegateAdapter's
 * _uiStates flow, either through a top-level function that takes the adapter or through an
 * extension on it. Both skip items with no webinarId. Both fill WebinarMetaData with the Grand
 * Round screen and a productType that defaults to 0, then attach the status before emitting
 * OnWebinarClicked.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState

internal suspend fun emitWebinarClick(
    item: GRWebinarUIModel,
    webinarAdapter: GrWebinarSingleItemDelegateAdapter
) {
    // The item itself is non-null here, so only a missing webinarId stops the event.
    if (item.webinarId == null) return
    val analyticsMiscModel = WebinarMetaData(
            productTypeId = item.webinarId,
            entityCode = item.entityCode,
            productType = item.productType ?: 0,
            eventType = WebinarEventType.WEBINAR_CARD_CLICK,
            screenName = ScreenType.GRAND_ROUND.id
                    ).analyticsMiscData(item.status)
    webinarAdapter._uiStates.emit(
        GRWebinarAdapterViewState.OnWebinarClicked(
            analyticsMiscModel
        )
                )
        }

internal suspend fun GrWebinarSingleItemDelegateAdapter.emitWebinarClick(item: GRWebinarUIModel) {
    item.webinarId?.let {
        val analyticsMetaData = WebinarMetaData(
            productTypeId = it.toInt(),
            entityCode = item.entityCode,
            eventType = WebinarEventType.WEBINAR_CARD_CLICK,
            productType = item.productType ?: 0,
            screenName = ScreenType.GRAND_ROUND.id
        ).analyticsMiscData(status = item.status)
        _uiStates.emit(GRWebinarAdapterViewState.OnWebinarClicked(analyticsMetaData))
    }
}
