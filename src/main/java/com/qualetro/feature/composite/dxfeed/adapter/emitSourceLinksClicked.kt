/*
 * Reports a tap on a card's source links as an OnSourceLinksClicked state holding the model, its
 * entity info and the holder's adapter position.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState

suspend fun BaseDxFeedItemDelegateAdapter.emitSourceLinksClicked(
    holder: BaseDxFeedItemDelegateAdapter.ViewHolder,
    model: DxFeedUiModel
) {
    // Must be called from a coroutine, since emit suspends.
    _uiStates.emit(
        DxFeedAdapterViewState.OnSourceLinksClicked(
            entityInfo = model.toEntityInfo(),
            model = model,
            position = holder.adapterPosition,
            sourceScreen = analyticsUIInfo?.analyticsScreenName.orEmpty()
        )
    )
}
