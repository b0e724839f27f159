/*
 * Reports a tap on a feed item's more-options control by emitting an OnMoreOptionClicked state on
 * the adapter's UI state stream, tagged with the holder's position.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState

internal suspend fun BaseDxFeedItemDelegateAdapter.emitBindMoreOptionClicked(
    holder: BaseDxFeedItemDelegateAdapter.ViewHolder,
    model: DxFeedUiModel,
) = _uiStates.emit(
    DxFeedAdapterViewState.OnMoreOptionClicked(
        model.toEntityInfo(),
        model,
        holder.adapterPosition,
        analyticsUIInfo?.sourceScreenName ?: "",
    )
)
