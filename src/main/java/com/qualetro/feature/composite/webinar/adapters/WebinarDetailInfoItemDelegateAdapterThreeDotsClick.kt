/*
 * Publishes a more-options event for a webinar item through the adapter's UI state flow.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState

internal suspend fun WebinarDetailInfoItemDelegateAdapter.emitThreeDotsClicked(model: WebinarUiModel) {
    // A missing entityCode becomes an empty string, while a missing title stays null.
    _uiStates.emit(
        WebinarDetailAdapterViewState.OnMoreOptionsClicked(
            model.entityCode ?: "",
            model.title?.title
        )
    )
}
