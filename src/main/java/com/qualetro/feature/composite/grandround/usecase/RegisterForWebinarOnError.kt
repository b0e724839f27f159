/*
 * On an error from a registration request, marks the card at position as not registered and then
 * emits the error. Other results emit nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.util.core.network.Resource

class RegisterForWebinarOnError(
    private val useCase: GRWebinarAdapterClickUseCase,
    private val metaData: WebinarMetaData,
    private val position: Int
) {
    suspend operator fun invoke(value: Resource<Unit>) {
        when (value) {
            is Resource.Error -> {
                val error = value.error
                // The webinar id is the text form of metaData.productTypeId, built by string
                // interpolation. The revert is emitted before the error, the same order
                // LikeOnError uses.
                useCase.uiStates.emit(
                    GRWebinarViewState.UpdateWebinarRegisteredState(
                        webinarId = "${metaData.productTypeId}",
                        isRegistered = false,
                        cardPosition = position
                    )
                )
                useCase.uiStates.emit(GRWebinarViewState.Error(error))
            }

            else -> {}
        }

    }
}
