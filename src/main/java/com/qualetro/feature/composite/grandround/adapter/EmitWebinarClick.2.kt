package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState

internal suspend fun GrWebinarSingleItemDelegateAdapter.emitWebinarClick(item: GRWebinarUIModel) {
    // Nothing is emitted when webinarId is null. This differs from the follow click, which falls
    // back to 0. A null productType is sent as 0, and status is attached through
    // analyticsMiscData.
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
