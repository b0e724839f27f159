/*
 * Publishes a bookmark update for one list position onto the use case's shared UI state stream,
 * carrying the bookmarked flag exactly as given.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

class GRArticleAdapterClickUseCaseBookmark1(private val position: Int, private val id: Int, private val isBookmarked: Boolean, val useCase: GRArticleAdapterClickUseCase) {
    /**
     * The collector parameter is not read, so nothing is sent to the caller's flow.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<Unit>>) {
        val uiStates = useCase.uiStates
        uiStates.emit(GRArticleViewState.UpdateBookmarkState(position, id, isBookmarked))
    }
}
