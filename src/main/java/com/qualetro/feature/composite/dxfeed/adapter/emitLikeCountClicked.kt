/*
 * Reports a tap on the like count as an OnLikeCountClicked state; unlike emitSocialActionClicked,
 * it passes the model through without changing its like fields.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState

suspend fun BaseDxFeedItemDelegateAdapter.emitLikeCountClicked(
    holder: BaseDxFeedItemDelegateAdapter.ViewHolder,
    model: DxFeedUiModel
) {
    // A null analyticsUIInfo leaves sourceScreen empty instead of failing.
    _uiStates.emit(
        DxFeedAdapterViewState.OnLikeCountClicked(
            entityInfo = model.toEntityInfo(),
            model = model,
            position = holder.adapterPosition,
            sourceScreen = analyticsUIInfo?.analyticsScreenName.orEmpty()
        )
    )
}
