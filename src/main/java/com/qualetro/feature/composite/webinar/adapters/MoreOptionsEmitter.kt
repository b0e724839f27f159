/*
 * Emits a more-options click for one webinar row into the adapter's shared UI-state flow. The
 * event carries metadata tagged as a more-option click, the row's adapter position and whether the
 * item hides its publisher.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel

internal class MoreOptionsEmitter(
    private val holder: WebinarListItemDelegateAdapter.ViewHolder,
    private val adapter: WebinarListItemDelegateAdapter,
    private val model: WebinarListItemUiModel
) {
    /**
     * Suspends until the flow accepts the event; the position is read when this runs.
     */
    internal suspend fun emitMoreOptionsClick() {
        adapter._grUiStates.emit(
            GRWebinarAdapterViewStateV2.OnMoreOptionsClicked(
                metaData = adapter.buildWebinarMetaData(model = model, eventType = WebinarEventType.WEBINAR_MORE_OPTION_CLICK),
                position = holder.adapterPosition,
                hidePublisher = model.hidePublisher
            )
        )
    }
}
