/*
 * Undoes the registered state for one webinar and then emits the failure, both through the use
 * case's uiStates.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2

internal class RegistrationErrorState(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val data: WebinarMetaData,
    private val id: Int,
    private val throwable: Throwable
) {
    suspend operator fun invoke() {
        // The reset is emitted first so the register control is restored before the Error state
        // appears. The product type id becomes a string for this state.
        useCase.uiStates.emit(
            GRWebinarViewStateV2.UpdateWebinarRegisteredState(
                isRegister = false,
                productTypeId = data.productTypeId.toString(),
                eventId = id
            )
        )
        useCase.uiStates.emit(GRWebinarViewStateV2.Error(throwable))
    }
}
