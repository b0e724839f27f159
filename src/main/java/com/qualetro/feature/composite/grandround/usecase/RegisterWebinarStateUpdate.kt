/*
 * Signals that registration for one webinar has finished by emitting an update state, with the
 * progress bar off, on the click use case's flow.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2

class RegisterWebinarStateUpdate(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val data: WebinarMetaData,
    private val count: Int,
) {
    suspend fun invoke() {
        useCase.uiStates.emit(
            GRWebinarViewStateV2.UpdateWebinarRegisteredState(
                isProgressbar = false,
                webinarId = data.productTypeId.toString(),
                position = count
            )
        )
    }
}
