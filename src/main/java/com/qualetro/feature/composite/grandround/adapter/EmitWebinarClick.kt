package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState

/**
 * Sends a card-click event for one webinar item. A null webinarId sends nothing.
 */
internal suspend fun emitWebinarClick(
    item: GRWebinarUIModel,
    webinarAdapter: GrWebinarSingleItemDelegateAdapter
) {
    if (item.webinarId == null) return
    // A missing productType is sent as content type 0. The status is passed next to the metadata.
    val analyticsMiscModel = analyticsMiscData(
        WebinarMetaData(
            productTypeId = item.webinarId,
            entityCode = item.entityCode,
            productType = item.productType ?: 0,
            eventType = WebinarEventType.WEBINAR_CARD_CLICK,
            screenName = ScreenType.GRAND_ROUND.id
                    ),
                        item.status
                    )
    // emit is a suspend call, so the caller must be in a coroutine.
    webinarAdapter._uiStates.emit(
        GRWebinarAdapterViewState.OnWebinarClicked(
            analyticsMiscModel
        )
                )
        }
