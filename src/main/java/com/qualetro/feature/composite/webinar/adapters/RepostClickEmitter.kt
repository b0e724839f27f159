/*
 * Turns repost clicks into adapter states. The class emits the detail model's entityCode, or an
 * empty string, and its title text on the detail adapter's _uiStates. The extension routes list
 * items by isFromGR: grand round items emit metadata and position on _grUiStates, while other
 * items send repost analytics first and then emit on _uiStates.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

internal class RepostClickEmitter(
    private val adapter: WebinarDetailInfoItemDelegateAdapter,
    private val model: WebinarUiModel
) {

    suspend operator fun invoke() {
        adapter._uiStates.emit(
            WebinarDetailAdapterViewState.OnRepostClicked(model.entityCode ?: "", model.title?.title)
        )
    }
}

internal suspend fun WebinarListItemDelegateAdapter.emitRepostClick(
    model: WebinarListItemUiModel,
    holder: WebinarListItemDelegateAdapter.ViewHolder,
) {
    // A null isFromGR is treated like false.
    if (model.isFromGR == true) {
        // The metadata is built with the card-click event type and then copied with eventType
        // replaced by REPOST_BUTTON_CLICK, so the emitted state carries the repost event, not the
        // card event.
        val repostMetaData = buildWebinarMetaData(model, eventType = WebinarEventType.WEBINAR_CARD_CLICK).copy(
            eventType = FeedEventType.REPOST_BUTTON_CLICK,
        )
        _grUiStates.emit(
            GRWebinarAdapterViewStateV2.OnRepostClicked(
                metaData = repostMetaData,
                position = holder.adapterPosition,
            ),
        )
    } else {
        holder.sendRepostClickAnalytics(model)
        // entityCode falls back to model.code when entityCode is null. This state carries no legacyId.
        _uiStates.emit(
            WebinarListItemAdapterViewStates.OnRepostClicked(
                entityCode = model.entityCode ?: model.code,
                webinarCode = model.code,
                webinarTitle = model.title?.title,
                position = holder.adapterPosition,
            ),
        )
    }
}
