package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.util.core.network.Resource

/**
 * Does nothing unless the call failed; any other Resource state leaves the UI untouched.
 */
internal suspend fun GRWebinarAdapterClickUseCase.registerForWebinarExplicitOnError(resource: Resource<Unit>, metaData: WebinarMetaData, position: Int) {
    if (resource is Resource.Error) {
        val error =
            resource.error
        // Rolls the row at position back to unregistered before the error is shown.
        uiStates.emit(
            GRWebinarViewState.UpdateWebinarRegisteredState(
                false,
                "${metaData.productTypeId}",
                position
            )
        )
        uiStates.emit(GRWebinarViewState.Error(error))  //Send app level error to UI
    }
}
