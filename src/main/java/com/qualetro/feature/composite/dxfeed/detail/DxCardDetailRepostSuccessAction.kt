package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.feature.core.event.model.Event

/**
 * Holds the dx-repost-success event arguments. The `run()` method emits the matching
 * repost state to [DxCardDetailViewModel]'s feed view states.
 */
@Suppress("unused")
internal class DxCardDetailRepostSuccessAction(
    private val model: DxCardDetailViewModel,
    private val event: Event.DxRepostSuccessEvent,
) {
    suspend fun run() {
        // isDxRepost takes the event's isWithoutThought flag, so only a repost made without an
        // added thought is reported as a Dx repost.
        model._dxFeedViewStates.emit(
            DxFeedViewState.UpdateRepostState(
                feedId = event.feedId,
                feedCode = event.feedCode,
                position = event.position,
                isWithoutThought = event.isWithoutThought,
            ),
        )
    }
}
