/*
 * Packs a DocTalk item's channel follow click into an adapter view state and emits it through the
 * adapter's _uiStates.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.toGrProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.ChannelEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

suspend fun GrDocTalkDelegateAdapter.emitChannelFollowClicked(model: GRDocTalkUIModel, position: Int) {
    val channelUIModel = model.channelUiModel
    // A null model id is sent as -1. The event is tagged as a channel subscribe click on the grand
    // round screen, with the item's product type id.
    val uiState = GRDocTalkAdapterViewState.OnChannelFollowClicked(
        DoctalkMetaData(
            model.id
                ?: -1,
            position,
            ChannelEventType.CHANNEL_SUBSCRIBE_CLICK,
            ScreenType.GRAND_ROUND.id,
            model.productType.toGrProductType().id,
            channelUIModel,
            true
        )
    )
    // emit suspends, so this extension must be called from a coroutine.
    _uiStates.emit(uiState)
}
