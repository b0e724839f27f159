/*
 * Emits OnLikeCountClicked with the given count into the adapter's _uiStates; must be called from
 * a coroutine.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState

internal suspend fun WebinarDetailInfoItemDelegateAdapter.emitLikeCountClicked(count: Int) {
    _uiStates.emit(WebinarDetailAdapterViewState.OnLikeCountClicked(count))
}
