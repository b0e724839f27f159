/*
 * Emits OnMoreOptionClicked for a sponsor's more-options control; entity info comes from the
 * sponsor model, while the model field carries the holder's bound item.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState

internal suspend fun BaseDxFeedItemDelegateAdapter.emitSponsorMoreOptionClicked(
    holder: BaseDxFeedItemDelegateAdapter.ViewHolder,
    sponsorModel: DxFeedUiModel,
) {
    // Skips the event when nothing is bound.
    val model = holder.currentModel ?: return

    _uiStates.emit(
        DxFeedAdapterViewState.OnMoreOptionClicked(
            sponsorModel.toEntityInfo(),
            model,
            holder.adapterPosition,
            analyticsUIInfo?.sourceScreenName ?: "",
        )
    )
}
