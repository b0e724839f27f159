/*
 * Sends a view-more-replies event for one comment through the adapter's _uiStates, with the
 * comment id and the adapter's webinar code and title.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates

/**
 * Suspends, so it must be called from a coroutine.
 */
internal suspend fun emitViewMoreReplies(
    adapter: WebinarCommentItemDelegateAdapter,
    item: WebinarCommentUiModel,
) {
    adapter._uiStates.emit(
        WebinarCommentAdapterViewStates.OnViewMoreRepliesClicked(
            item.id,
            adapter.webinarCode,
            adapter.webinarTitle,
        )
    )
}
