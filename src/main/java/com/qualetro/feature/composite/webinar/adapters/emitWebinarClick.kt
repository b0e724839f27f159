/*
 * Handles a tap on a whole webinar card. GR items emit a GR click state that holds only metadata
 * built for the card-click event type. All other items emit the same item-click state that the
 * detail-opening helper builds, with no analytics call in either branch.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

internal suspend fun WebinarListItemDelegateAdapter.emitWebinarClick(item: WebinarListItemUiModel) {
    // A null isFromGR is treated as false, so such items take the list branch.
    if (item.isFromGR == true) {
        _grUiStates.emit(
            GRWebinarAdapterViewStateV2.OnWebinarClicked(
                buildWebinarMetaData(item, WebinarEventType.WEBINAR_CARD_CLICK)
            )
        )
    } else {
        // The fields here match the detail-opening helper, and a null status again falls back to
        // PAST.
        val viewState = WebinarListItemAdapterViewStates.OnItemClicked(
            item.code,
            item.title?.title,
            item.legacyId,
            item.status ?: WebinarStatus.PAST
        )
        viewState.toString()
        _uiStates.emit(viewState)
    }
}
