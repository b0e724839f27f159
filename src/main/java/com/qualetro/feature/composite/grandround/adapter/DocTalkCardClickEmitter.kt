/*
 * Turns a tap on a DocTalk card into a click event. If the item has no id, nothing happens.
 * Otherwise the adapter's player is stopped, unless an activity is in picture-in-picture mode, and
 * the click state is emitted on the adapter's shared UI state flow.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.DoctalkEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrDocTalkNestedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Handles a click on the DocTalk card body: stops playback unless an activity is in
 * picture-in-picture mode, then emits [GRDocTalkAdapterViewState.OnDocTalkClicked].
 */
internal class DocTalkCardClickEmitter(
    private val adapter: GrDocTalkDelegateAdapter,
    private val model: GrDocTalkNestedUiModel,
    private val item: GRDocTalkUIModel
) {
    suspend operator fun invoke() {
        // A null id ends the call before the player is touched or anything is emitted.
        val id = item.id?.toInt() ?: return

        // While any activity is in picture-in-picture mode the player is left alone; otherwise it
        // is paused and then stopped.
        if (!DCGlobalDataHolder.isAnyActivityInPipMode()) {
            adapter.playerController.pause()
            adapter.playerController.stop()
        }

        // The product type comes from the nested model's first item, so an empty item list falls
        // back to the DocTalk id.
        adapter._uiStates.emit(
            GRDocTalkAdapterViewState.OnDocTalkClicked(
                DoctalkMetaData(
                    id = id,
                    eventType = DoctalkEventType.DOCTALK_CARD_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                    productType = model.items.firstOrNull()?.productType ?: GRProductType.DOCTALK.id
                )
            )
        )
    }
}
