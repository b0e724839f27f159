/*
 * Builds an item-click state from the model's code, title, legacy id and status, then emits it on
 * the list stream with no GR check.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

internal suspend fun WebinarListItemDelegateAdapter.emitOpenWebinarDetail(model: WebinarListItemUiModel) {
    // A null status is sent as WebinarStatus.PAST, and a null title object yields a null title.
    val viewState = WebinarListItemAdapterViewStates.OnItemClicked(
        model.code,
        model.title?.title,
        model.legacyId,
        model.status ?: WebinarStatus.PAST
    )
    viewState.toString()
    _uiStates.emit(viewState)
}
