/*
 * Handles a failed registration made without a form. It shows the raw error message as a toast on
 * the main dispatcher and sets the card at the given position back to unregistered. The first
 * function does both steps in order within its caller's coroutine. The V2 function waits for the
 * toast, then starts the state emission as a separate coroutine in the use case's scope, using the
 * two small helpers below.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.showToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2

/**
 * Success and loading resources are ignored; only an Error reaches the toast and the state
 * emission.
 */
internal suspend fun GRWebinarAdapterClickUseCase.registerForWebinarWithOutFormOnError(resource: Resource<Unit>, metaData: WebinarMetaData, position: Int) {
    if (resource is Resource.Error) {
        val error =
            resource.error
        withContext(Dispatchers.Main) { activity.showToast(error.message) }  //Show the raw error message on the main thread
        uiStates.emit(
            GRWebinarViewState.UpdateWebinarRegisteredState(
                false,
                "${metaData.productTypeId}",
                position
            )
        )
    }
}

internal suspend fun registerForWebinarWithOutFormOnError(
    useCase: GRWebinarAdapterClickUseCaseV2,
    it: Resource<PurpleBaseResponse<Any>>,
    data: WebinarMetaData,
    position: Int
) {
    if (it is Resource.Error) {
        val error = it.error
        withContext(Dispatchers.Main) {
            useCase.scope.registerForWebinarWithOutFormErrorState(error, useCase)
        }
        // Because this is launched rather than awaited, the function returns once the toast has
        // run and does not wait for the unregistered state's emit to finish.
        useCase.scope.launch {
            useCase.scope.registerForWebinarWithOutFormResume(data, position, useCase)
        }
    }
}

/** Shows the raw error message of a failed registration (called on the main dispatcher). */
internal fun CoroutineScope.registerForWebinarWithOutFormErrorState(error: Throwable, useCase: GRWebinarAdapterClickUseCaseV2) {
    useCase.activity.showToast(error.message)
}

/** Puts the card back to unregistered after a failed registration. */
internal suspend fun CoroutineScope.registerForWebinarWithOutFormResume(data: WebinarMetaData, position: Int, useCase: GRWebinarAdapterClickUseCaseV2) {
    useCase.uiStates.emit(GRWebinarViewStateV2.UpdateWebinarRegisteredState(false, "${data.productTypeId}", position))
}
