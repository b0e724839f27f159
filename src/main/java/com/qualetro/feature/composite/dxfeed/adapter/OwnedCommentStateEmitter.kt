/*
 * Forwards a single-comment card state change to the adapter's UI state stream, pairing it with
 * the feed item's entity info and analytics screen name.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState

/**
 * Takes the position from the caller rather than from a view holder.
 */
internal suspend fun BaseDxFeedItemDelegateAdapter.emitOwnedCommentState(
    model: DxFeedUiModel,
    position: Int,
    commentState: SingleCommentCardViewState,
) = _uiStates.emit(
    DxFeedAdapterViewState.OnSingleCommentViewState(
        model.toEntityInfo(),
        model,
        position,
        analyticsUIInfo?.analyticsScreenName ?: "",
        commentState,
    )
)
