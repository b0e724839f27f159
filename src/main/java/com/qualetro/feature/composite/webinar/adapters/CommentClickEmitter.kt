/*
 * Turns a comment-button tap on a webinar list item into a state event on one of two adapter
 * flows. Items marked as from GR get metadata tagged with the comment-click event type and go to
 * _grUiStates. All other items send the holder's analytics first and then go to _uiStates. Either
 * event carries the holder's adapter position as read at emit time.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

internal suspend fun WebinarListItemDelegateAdapter.emitCommentClick(
    model: WebinarListItemUiModel,
    holder: WebinarListItemDelegateAdapter.ViewHolder,
) {
    // isFromGR is nullable, so both null and false take the else branch.
    if (model.isFromGR == true) {
        val commentMetaData = buildWebinarMetaData(model, eventType = WebinarEventType.WEBINAR_COMMENT_CLICK)
        _grUiStates.emit(
            GRWebinarAdapterViewStateV2.OnCommentClicked(
                metaData = commentMetaData,
                position = holder.adapterPosition,
            ),
        )
    } else {
        // Analytics are sent only on this branch, and before the emit.
        holder.sendCommentClickAnalytics(model)
        // entityCode prefers entityCode and falls back to model.code, while webinarCode is always
        // model.code.
        _uiStates.emit(
            WebinarListItemAdapterViewStates.OnCommentButtonClicked(
                entityCode = model.entityCode ?: model.code,
                legacyId = model.legacyId,
                webinarCode = model.code,
                webinarTitle = model.title?.title,
                position = holder.adapterPosition,
            ),
        )
    }
}
