package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.feature.composite.grandround.states.GRRepostFeedViewState
import com.qualetro.util.core.network.Resource

/**
 * Internal pure-Kotlin class used in [GRRepostFeedAdapterClickUseCase] to handle the
 * [ConnectionStatusState] error result of a collected [Resource].
 *
 * See also:
 * - [ConnectionStatusSuccessCollector] – handles the success path
 */
class ConnectionStatusErrorCollector(
    private val useCase: GRRepostFeedAdapterClickUseCase
) {
    suspend fun collect(resource: Resource<ConnectionStatusState>) {
        // Any other Resource subtype is ignored, so this collector can be fed the whole stream
        // alongside the success collector.
        if(resource is Resource.Error) {
            useCase.uiStates.emit(
                GRRepostFeedViewState.Error(
                    error=resource.error
                )
            )
        }
    }
}
