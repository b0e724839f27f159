/*
 * Rolls a card back to unregistered after a webinar registration fails, then passes the error on
 * to the UI. There is a suspending form for GRWebinarAdapterClickUseCase and a non-suspending form
 * for GRWebinarAdapterClickUseCaseV2. Both emit the rolled-back card state before the error state.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.util.core.network.Resource
import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import kotlinx.coroutines.launch

/**
 * Does nothing unless resource is an Error. The card id is the product type id as text, so 42
 * becomes "42".
 */
internal suspend fun GRWebinarAdapterClickUseCase.registerForWebinarExplicitOnError(resource: Resource<Unit>, metaData: WebinarMetaData, position: Int) {
    if (resource is Resource.Error) {
        val error =
            resource.error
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

internal fun registerForWebinarExplicitOnError(useCase: GRWebinarAdapterClickUseCaseV2, it: Resource<PurpleBaseResponse<Any>>, data: WebinarMetaData,adPosition:Int) {
    if (it is Resource.Error) {
        val error = it.error
        // Launching in the use case's scope lets this function run without suspending. Both
        // emissions run in order inside that single coroutine.
        useCase.scope.launch {
            useCase.uiStates.emit(GRWebinarViewStateV2.UpdateWebinarRegisteredState(isRegistered = false, webinarId = data.productTypeId.toString(), cardPosition = adPosition))
            useCase.uiStates.emit(GRWebinarViewStateV2.Error(error))
        }
    }
}
