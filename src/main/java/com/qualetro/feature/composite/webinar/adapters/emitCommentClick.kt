/*
 * Routes a tap on a webinar card's comment count into one of two state streams, chosen by the
 * item's isFromGR flag. GR items emit a GR state with metadata built for the comment-click event
 * type and the row's adapter position. All other items first send analytics through the holder and
 * then emit a list state, so the analytics call always runs before the emit.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

internal suspend fun WebinarListItemDelegateAdapter.emitCommentClick(
    holder: WebinarListItemDelegateAdapter.ViewHolder,
    item: WebinarListItemUiModel
) {
    // isFromGR is nullable, so a null flag counts as not GR and takes the else branch.
    if (item.isFromGR == true) {
        _grUiStates.emit(
            GRWebinarAdapterViewStateV2.OnCommentCountClicked(
                buildWebinarMetaData(item, WebinarEventType.WEBINAR_COMMENT_CLICK),
                holder.adapterPosition
            )
        )
    } else {
        holder.sendCommentCountClickAnalytics(item)
        // The content code falls back to item.code when entityCode is null, so the same code can
        // fill both of the first two arguments.
        _uiStates.emit(
            WebinarListItemAdapterViewStates.OnCommentCountClicked(
                item.entityCode ?: item.code,
                item.code,
                item.title?.title,
                holder.adapterPosition,
                item.legacyId
            )
        )
    }
}
