/*
 * Opens the more-options menu for a sponsor channel row, but only when the item's
 * contentVisibilityDisplay equals 1. Unlike the suspend handlers, this one is a plain function, so
 * it launches its own coroutine on the adapter's delegateScope to emit OnMoreOptionsClicked on
 * _uiStates. The event fields come from the holder's current model at emit time, and the sponsor
 * logo view is the menu anchor.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.atomdesign.component.SponsorChannelListView
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import kotlinx.coroutines.launch

/** More-options click handler of the sponsor channel view; only acts on visible content. */
internal class InflateSponsorChannelLaunchLambda(
    private val model: WebinarListItemUiModel,
    private val adapter: WebinarListItemDelegateAdapter,
    private val holder: WebinarListItemDelegateAdapter.ViewHolder,
    private val view: SponsorChannelListView
) : () -> Unit {

    override fun invoke() {
        // Any other value, including null, returns without emitting anything.
        if (model.contentVisibilityDisplay != 1) {
            model.code
            return
        }
        adapter.delegateScope.launch {
            // entityCode falls back to the model code and then to an empty string. A missing
            // current model gives hidePublisher false and legacyId 0.
            adapter._uiStates.emit(
                WebinarListItemAdapterViewStates.OnMoreOptionsClicked(
                    entityCode = holder.currentModel?.entityCode
                        ?: holder.currentModel?.code.orEmpty(),
                    position = holder.adapterPosition,
                    anchorView = view.sponsorLogoView,
                    channelId = holder.currentModel?.publisherId,
                    hidePublisher = holder.currentModel?.hidePublisher ?: false,
                    legacyId = holder.currentModel?.legacyId ?: 0
                )
            )
        }
    }
}
