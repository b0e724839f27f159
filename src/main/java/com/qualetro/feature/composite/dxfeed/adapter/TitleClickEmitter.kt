/*
 * Emits OnTitleClicked for a tapped feed item title; unlike the more-options events, it reports
 * analyticsScreenName, falling back to an empty string.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState

internal suspend fun BaseDxFeedItemDelegateAdapter.emitTitleClicked(
    holder: BaseDxFeedItemDelegateAdapter.ViewHolder,
    model: DxFeedUiModel,
) = _uiStates.emit(
    DxFeedAdapterViewState.OnTitleClicked(
        model.toEntityInfo(),
        model,
        holder.adapterPosition,
        analyticsUIInfo?.analyticsScreenName ?: "",
    )
)
