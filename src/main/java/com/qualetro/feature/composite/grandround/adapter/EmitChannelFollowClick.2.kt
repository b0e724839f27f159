package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.toGrProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.ChannelEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState

/**
 * Emits a subscribe click with the card's adapter position.
 */
internal suspend fun GrDocTalkDelegateAdapterV2.emitChannelFollowClick(
    model: GRDocTalkUIModel,
    position: Int,
) {
    val channelModel = model.channelUiModel
    // Unlike emitDocTalkClick, a missing id does not stop the event: -1 is sent. Product type is
    // mapped through toGrProductType, with no DOCTALK fallback here.
    _uiStates.emit(
        GRDocTalkAdapterViewState.OnChannelFollowClicked(
            DoctalkMetaData(
                model.id ?: -1,
                position,
                ChannelEventType.CHANNEL_SUBSCRIBE_CLICK,
                ScreenType.GRAND_ROUND.id,
                model.productType.toGrProductType().id,
                channelModel,
                true,
                dreMeta =
                    model.toAnalyticsDreMetaOrNull(),
            ),
        ),
    )
}
