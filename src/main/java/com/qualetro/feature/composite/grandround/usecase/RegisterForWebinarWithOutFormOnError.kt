package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.showToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Same rollback as the explicit path, but the failure reaches the user as a toast rather than an
 * Error state.
 */
internal suspend fun GRWebinarAdapterClickUseCase.registerForWebinarWithOutFormOnError(resource: Resource<Unit>, metaData: WebinarMetaData, position: Int) {
    if (resource is Resource.Error) {
        val error =
            resource.error
        withContext(Dispatchers.Main) { activity.showToast(error.message) }  //Show the raw error message on the main thread
        // Emitted after the toast call returns, reverting the row to unregistered.
        uiStates.emit(
            GRWebinarViewState.UpdateWebinarRegisteredState(
                false,
                "${metaData.productTypeId}",
                position
            )
        )
    }
}
