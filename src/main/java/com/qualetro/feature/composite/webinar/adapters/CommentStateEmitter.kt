/*
 * Forwards a comment card state from one webinar list row into the adapter's shared UI-state flow,
 * where another part of the program can collect it. The event bundles webinar metadata tagged as a
 * comment click, the row's adapter position, the comment state and the item model.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.ViewState

internal class CommentStateEmitter(
    private val adapter: WebinarListItemDelegateAdapter,
    private val model: WebinarListItemUiModel,
    private val holder: WebinarListItemDelegateAdapter.ViewHolder,
    private val state: ViewState
) {
    /**
     * Suspends until the flow accepts the event. The adapter position is read at emit time, not
     * construction time. The given state must be a single comment card view state for the cast to
     * succeed.
     */
    internal suspend fun emitCommentState() {
        adapter._grUiStates.emit(
            GRWebinarAdapterViewStateV2.OnSingleCommentViewState(
                metaData = adapter.buildWebinarMetaData(model = model, eventType = WebinarEventType.WEBINAR_COMMENT_CLICK),
                position = holder.adapterPosition,
                commentState = state as SingleCommentCardViewState,
                webinarModel = model
            )
        )
    }
}
