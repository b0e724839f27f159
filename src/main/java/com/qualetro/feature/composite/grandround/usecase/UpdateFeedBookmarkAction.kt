/*
 * Publishes one feed's bookmark change as a UI state on the use case's flow, and the third state
 * argument is always null.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.DxFeedViewState

internal class UpdateFeedBookmarkAction(
    private val useCase: GRFeedAdapterClickUseCase,
    private val bookmarked: Boolean,
    private val feedId: String
) {

    suspend operator fun invoke() { useCase.uiStates.emit(DxFeedViewState.UpdateFeedBookmarkState(bookmarked, feedId, null)) }

}
