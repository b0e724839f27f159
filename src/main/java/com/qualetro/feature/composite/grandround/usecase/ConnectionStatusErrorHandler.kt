/*
 * Turns a failed connection-status result into an error view state on the shared use case's UI
 * state stream; any other result passes without emitting anything.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.util.core.network.Resource

class ConnectionStatusErrorHandler(
    private val useCase: GRFeedAdapterClickUseCase,
) {
    suspend fun invoke(resource: Resource<ConnectionStatusState>) {
        if (resource is Resource.Error) {
            val error = resource.error
            useCase.uiStates.emit(GRFeedViewState.Error(error))
        }
    }
}
