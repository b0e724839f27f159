/*
 * Follows the same split for the share button. GR items get metadata tagged with the share-click
 * event type and go to _grUiStates. Other items send share analytics and then go to _uiStates with
 * the share model and status. Being suspend, it must be called from a coroutine.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

internal suspend fun WebinarListItemDelegateAdapter.emitShareClick(
    model: WebinarListItemUiModel,
    holder: WebinarListItemDelegateAdapter.ViewHolder,
) {
    // A null isFromGR counts as false here, so it takes the non-GR path.
    if (model.isFromGR == true) {
        val shareMetaData = buildWebinarMetaData(model, eventType = WebinarEventType.WEBINAR_SHARE_CLICK)
        _grUiStates.emit(
            GRWebinarAdapterViewStateV2.OnShareClicked(
                metaData = shareMetaData,
                position = holder.adapterPosition,
            ),
        )
    } else {
        // Only this path calls the holder's analytics, and it does so before emitting. Here too,
        // entityCode falls back to model.code when it is null.
        holder.sendShareClickAnalytics(model)
        // entityType is always the fixed label WEBINAR. This state also carries the share model
        // and status.
        _uiStates.emit(
            WebinarListItemAdapterViewStates.OnShareButtonClicked(
                entityCode = model.entityCode ?: model.code,
                webinarCode = model.code,
                entityType = "WEBINAR",
                position = holder.adapterPosition,
                productModel = model.domainModelForShare,
                webinarStatus = model.status,
            ),
        )
    }
}
