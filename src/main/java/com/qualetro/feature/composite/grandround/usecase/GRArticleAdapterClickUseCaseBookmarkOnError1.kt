/*
 * Handles the result of a bookmark request. On an error resource it first publishes an error
 * state, then a bookmark update for the same position and id. Every other resource emits nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.util.core.network.Resource

class GRArticleAdapterClickUseCaseBookmarkOnError1(private val position: Int, private val id: Int, private val wasBookmarked: Boolean, val useCase: GRArticleAdapterClickUseCase) {
    suspend operator fun invoke(resource: Resource<Unit>) {
        // Any result that is not Resource.Error skips both emissions.
        if (resource is Resource.Error) {
            val error = resource.error
            useCase.uiStates.emit(GRArticleViewState.Error(error))
            // Revert the optimistic bookmark toggle after a failed request
            val uiStates = useCase.uiStates
            uiStates.emit(GRArticleViewState.UpdateBookmarkState(position, id, !wasBookmarked))
        }
    }
}
