/*
 * Turns a More options click on a webinar list row into a UI state: it builds the row's metadata
 * tagged with the more-option click event type and emits it on the adapter's state stream,
 * together with the row's position and its hidePublisher flag.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel

/**
 * Emits the "More options" click for an item of [WebinarListItemDelegateAdapter].
 */
internal suspend fun WebinarListItemDelegateAdapter.emitMoreOptionsClicked(holder: WebinarListItemDelegateAdapter.ViewHolder, speaker: WebinarListItemUiModel){
    val data = getWebinarMetaData(speaker, WebinarEventType.WEBINAR_MORE_OPTION_CLICK)
    // adapterPosition is read when the click happens, so it gives the row's current place and may
    // be RecyclerView.NO_POSITION while the data set is being updated.
    _grUiStates.emit(GRWebinarAdapterViewStateV2.OnMoreOptionsClicked(data, holder.adapterPosition, speaker.hidePublisher))
}
