/*
 * Handles a tap on a doctalk card. Unless picture-in-picture is active, it first detaches and
 * halts the adapter's player. It then emits a card-click state with analytics metadata through the
 * adapter's state flow.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.DoctalkEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrDocTalkNestedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import src.dcapputils.utilities.DCGlobalDataHolder

internal suspend fun bindCardClick(
    item: GRDocTalkUIModel,
    holder: GrDocTalkDelegateAdapterV2.ViewHolder,
    adapter: GrDocTalkDelegateAdapterV2,
    model: GrDocTalkNestedUiModel
) {
    // When the id is null, nothing runs: playback is not stopped and no state is emitted.
    item.id?.toInt()?.let { doctalkId ->
        // Inline playback is stopped unless some activity is showing picture-in-picture
        if (!DCGlobalDataHolder.isAnyActivityInPipMode()) {
            // Detaching only happens when the holder has a player view, but pause and stop run
            // either way.
            holder.mediaPlayerView?.mediaPlayerView?.let {
                adapter.playerController.clearPlayerView(it)
            }
            adapter.playerController.pause()
            adapter.playerController.stop()
        }
        // Emitting suspends, which is why the function is suspend. The product type comes from the
        // first nested item. If the nested list is empty or that item's type is null, the DOCTALK
        // id is used instead.
        adapter._uiStates.emit(
            GRDocTalkAdapterViewState.OnDocTalkClicked(
                DoctalkMetaData(doctalkId, eventType = DoctalkEventType.DOCTALK_CARD_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                    productType = model.items.firstOrNull()?.productType ?: GRProductType.DOCTALK.id,
                    analyticsDreMeta = item.toAnalyticsDreMetaOrNull())
            )
        )
    }
}
