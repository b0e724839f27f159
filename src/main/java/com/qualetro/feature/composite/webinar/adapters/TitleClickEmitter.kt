package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState

internal suspend fun WebinarDetailInfoItemDelegateAdapter.emitTitleClicked() {
    // Without a current model the event still fires, with an empty code.
    val entityCode = currentModel?.entityCode.orEmpty()
    _uiStates.emit(WebinarDetailAdapterViewState.OnTitleClicked(entityCode))
}
