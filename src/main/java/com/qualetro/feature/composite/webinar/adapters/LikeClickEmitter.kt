package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState

internal class LikeClickEmitter(
    private val adapter: WebinarDetailInfoItemDelegateAdapter,
    private val model: WebinarUiModel,
    private val liked: Boolean
) {
    /**
     * Uses the model given at construction, not currentModel; null uid becomes 0, null entity code
     * empty.
     */
    suspend operator fun invoke() {
        adapter._uiStates.emit(
            WebinarDetailAdapterViewState.OnLikeClicked(
                model.entityCode ?: "",
                liked,
                model.uid ?: 0
            )
        )
    }
}
