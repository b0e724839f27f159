/*
 * Turns an error resource into a GRFeedViewState.Error on the use case's uiStates and ignores
 * every other resource.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.util.core.network.Resource

internal suspend fun GRArticleAdapterClickUseCase.emitConnectionStatusOnError(
    resource: Resource<out ConnectionStatusState>,
) {
    // Success and any other non-error states return without emitting.
    if (resource is Resource.Error) {
        uiStates.emit(GRFeedViewState.Error(resource.error))
    }
}
