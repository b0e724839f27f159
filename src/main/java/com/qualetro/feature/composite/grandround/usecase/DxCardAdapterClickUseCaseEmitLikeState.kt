/*
 * Sends a like-state update for one feed to the use case's UI state flow, third field null.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.DxFeedViewState

internal suspend fun DxCardAdapterClickUseCase.emitLikeState(isL: Boolean, feedId: String) =
    uiStates.emit(DxFeedViewState.UpdateFeedLikeState(isL, feedId, null))
