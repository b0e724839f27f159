/*
 * Sends a bookmark-state update for one feed to the use case's UI state flow, third field null.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.DxFeedViewState

internal suspend fun DxCardAdapterClickUseCase.emitBookmarkState(isB: Boolean, feedId: String) =
    uiStates.emit(DxFeedViewState.UpdateFeedBookmarkState(isB, feedId, null))
