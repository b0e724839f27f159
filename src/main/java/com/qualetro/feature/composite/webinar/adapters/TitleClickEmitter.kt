/*
 * Offers two ways to emit OnTitleClicked with the current model's entityCode: an extension
 * function and a class with a suspending invoke.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState


internal suspend fun WebinarDetailInfoItemDelegateAdapter.emitTitleClicked() {
    // If there is no model or no entityCode, an empty string is sent.
    val entityCode = currentModel?.entityCode.orEmpty()
    _uiStates.emit(WebinarDetailAdapterViewState.OnTitleClicked(entityCode))
}
internal class TitleClickEmitter(
    private val adapter: WebinarDetailInfoItemDelegateAdapter
) {

    suspend operator fun invoke() {
        adapter._uiStates.emit(WebinarDetailAdapterViewState.OnTitleClicked(adapter.currentModel?.entityCode ?: ""))
    }
}
