package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState

internal class RepostClickEmitter(
    private val adapter: WebinarDetailInfoItemDelegateAdapter,
    private val model: WebinarUiModel
) {
    suspend operator fun invoke() {
        // The title stays nullable and is null when model.title is, while a missing entity code
        // becomes empty.
        adapter._uiStates.emit(
            WebinarDetailAdapterViewState.OnRepostClicked(model.entityCode ?: "", model.title?.title)
        )
    }
}
