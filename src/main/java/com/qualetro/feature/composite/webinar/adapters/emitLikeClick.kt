/*
 * Handles a tap on a webinar card's like count in the same two-way pattern as the comment-count
 * handler. GR items emit a GR state that carries like-click metadata, the item's current liked
 * flag and the row position. Other items send analytics and then emit a list state.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

internal suspend fun WebinarListItemDelegateAdapter.emitLikeClick(
    holder: WebinarListItemDelegateAdapter.ViewHolder,
    item: WebinarListItemUiModel
) {
    // A null isFromGR is treated as false.
    if (item.isFromGR == true) {
        _grUiStates.emit(
            GRWebinarAdapterViewStateV2.OnLikeCountClicked(
                buildWebinarMetaData(item, WebinarEventType.WEBINAR_LIKE_CLICK),
                item.isLiked,
                holder.adapterPosition
            )
        )
    } else {
        // Analytics are sent before the state is emitted, and this branch omits the liked flag
        // that the GR state carries.
        holder.sendLikeCountClickAnalytics(item)
        _uiStates.emit(
            WebinarListItemAdapterViewStates.OnLikeCountClicked(
                item.entityCode ?: item.code,
                holder.adapterPosition,
                item.legacyId
            )
        )
    }
}
