/*
 * Builds a webinar-card click analytics payload from a nullable webinar UI model and emits it as
 * an OnWebinarClicked state on the adapter's _uiStates flow.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState

internal suspend fun emitMediaWebinarClick(
    model: GRWebinarUIModel?,
    adapter: GrWebinarSingleItemDelegateAdapter
) {
    // A null model and a model with no webinarId both end the call without emitting, since the id
    // is required as productTypeId.
    if (model == null || model.webinarId == null) return
    // A null productType is sent as 0, and status is applied afterwards through analyticsMiscData.
    val analyticsMiscModel = WebinarMetaData(
            productTypeId = model.webinarId,
            entityCode = model.entityCode,
            productType = model.productType ?: 0,
            eventType = WebinarEventType.WEBINAR_CARD_CLICK,
            screenName = ScreenType.GRAND_ROUND.id
                    ).analyticsMiscData(model.status)
    adapter._uiStates.emit(
        GRWebinarAdapterViewState.OnWebinarClicked(
            analyticsMiscModel
        )
                )
        }
