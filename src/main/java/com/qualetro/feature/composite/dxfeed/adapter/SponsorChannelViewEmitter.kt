/*
 * Emits OnSponsorChannelViewClicked when the user acts on a sponsor channel view, combining the
 * sponsor's entity info with the item currently bound to the holder.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.atomdesign.component.DxUserActionType
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState

internal suspend fun BaseDxFeedItemDelegateAdapter.emitSponsorChannelViewClicked(
    holder: BaseDxFeedItemDelegateAdapter.ViewHolder,
    sponsorModel: DxFeedUiModel,
    type: DxUserActionType,
) {
    // No event is emitted when the holder has no bound model.
    val model = holder.currentModel ?: return

    _uiStates.emit(
        DxFeedAdapterViewState.OnSponsorChannelViewClicked(
            sponsorModel.toEntityInfo(),
            model,
            type,
            holder.adapterPosition,
            analyticsUIInfo?.sourceScreenName ?: "",
        )
    )
}
