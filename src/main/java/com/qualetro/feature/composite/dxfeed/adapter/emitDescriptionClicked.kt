/*
 * Reports a tap on a card's description as an OnDescriptionClicked state with the unchanged model,
 * its entity info and adapter position.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState

suspend fun BaseDxFeedItemDelegateAdapter.emitDescriptionClicked(
    holder: BaseDxFeedItemDelegateAdapter.ViewHolder,
    model: DxFeedUiModel
) {
    // Suspends until _uiStates accepts the state, so callers must run inside a coroutine.
    _uiStates.emit(
        DxFeedAdapterViewState.OnDescriptionClicked(
            entityInfo = model.toEntityInfo(),
            model = model,
            position = holder.adapterPosition,
            sourceScreen = analyticsUIInfo?.analyticsScreenName.orEmpty()
        )
    )
}
