/*
 * Emits a mask-button tap to the GR stream or the list stream, depending on the model the holder
 * currently shows.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

internal suspend fun WebinarListItemDelegateAdapter.emitMaskButtonClick(holder: WebinarListItemDelegateAdapter.ViewHolder) {
    // If the holder has no current model, the tap goes to the list stream.
    if (holder.currentModel?.isFromGR == true) {
        _grUiStates.emit(GRWebinarAdapterViewStateV2.OnMaskButtonClicked)
    } else {
        _uiStates.emit(WebinarListItemAdapterViewStates.OnMaskButtonClicked)
    }
}
