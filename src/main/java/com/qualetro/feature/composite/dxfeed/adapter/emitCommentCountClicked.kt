/*
 * Reports a tap on the comment count as an OnCommentCountClicked state, built the same way as the
 * other click emitters in this package.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState

suspend fun BaseDxFeedItemDelegateAdapter.emitCommentCountClicked(
    holder: BaseDxFeedItemDelegateAdapter.ViewHolder,
    model: DxFeedUiModel
) {
    // sourceScreen falls back to an empty string when analyticsUIInfo or its screen name is null.
    _uiStates.emit(
        DxFeedAdapterViewState.OnCommentCountClicked(
            entityInfo = model.toEntityInfo(),
            model = model,
            position = holder.adapterPosition,
            sourceScreen = analyticsUIInfo?.analyticsScreenName.orEmpty()
        )
    )
}
