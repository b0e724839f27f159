/*
 * Turns a tap on a DocTalk card into an OnDocTalkClicked state on the adapter's _uiStates flow.
 * When no activity is in picture-in-picture mode, it first releases the shared player.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.DoctalkEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import src.dcapputils.utilities.DCGlobalDataHolder

internal suspend fun GrDocTalkDelegateAdapterV2.emitDocTalkClick(
    model: GRDocTalkUIModel,
    holder: GrDocTalkDelegateAdapterV2.ViewHolder,
) {
    // A model with a null id emits nothing and leaves the player untouched.
    model.id?.let { id ->
        if (!DCGlobalDataHolder.isAnyActivityInPipMode()) {
            // This is skipped while any activity is in PiP, so playback there keeps running.
            // Otherwise the view is detached before pause and stop.
            holder.mediaPlayerView?.mediaPlayerView?.let { playerController.clearPlayerView(it) }
            playerController.pause()
            playerController.stop()
        }
        // Suspends until _uiStates accepts the state. The product type falls back to
        // GRProductType.DOCTALK.id when the model's is null.
        _uiStates.emit(
            GRDocTalkAdapterViewState.OnDocTalkClicked(
                DoctalkMetaData(
                    id,
                    null,
                    DoctalkEventType.DOCTALK_CARD_CLICK,
                    ScreenType.GRAND_ROUND.id,
                    model.productType ?: GRProductType.DOCTALK.id,
                    analyticsDreMeta =
                        model.toAnalyticsDreMetaOrNull(),
                ),
            ),
        )
    }
}
