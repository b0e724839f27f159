/*
 * Emits a like-state update for the item with id value to the use case's uiStates, with totalLikes
 * null so no count is sent; it must run in a coroutine.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.GRFeedViewState

internal suspend fun emitUpdateFeedLikeState(
    useCase: GRFeedAdapterClickUseCase,
    reaction: Boolean,
    value: String
) {
    useCase.uiStates.emit(
        GRFeedViewState.UpdateFeedLikeState(
            reaction = reaction,
            id = value,
            totalLikes = null
        )
    )
}
