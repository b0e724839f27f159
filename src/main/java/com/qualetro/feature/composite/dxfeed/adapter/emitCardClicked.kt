/*
 * Turns a tap on a feed card into an OnCardClicked state holding the model, its entity info and
 * the holder's adapter position.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState

suspend fun BaseDxFeedItemDelegateAdapter.emitCardClicked(
    holder: BaseDxFeedItemDelegateAdapter.ViewHolder,
    model: DxFeedUiModel
) {
    // emit suspends, so call this from a coroutine; null analytics info yields an empty
    // sourceScreen.
    _uiStates.emit(
        DxFeedAdapterViewState.OnCardClicked(
            entityInfo = model.toEntityInfo(),
            model = model,
            position = holder.adapterPosition,
            sourceScreen = analyticsUIInfo?.analyticsScreenName.orEmpty()
        )
    )
}
