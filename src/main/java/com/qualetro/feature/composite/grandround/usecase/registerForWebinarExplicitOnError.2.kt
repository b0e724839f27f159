package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.launch

/**
 * Does nothing unless the resource is an Error, so callers may pass any result.
 */
internal fun registerForWebinarExplicitOnError(useCase: GRWebinarAdapterClickUseCaseV2, it: Resource<PurpleBaseResponse>, data: WebinarMetaData,adPosition:Int) {
    if (it is Resource.Error) {
        val error = it.error
        useCase.scope.launch {
            // Both emits share one coroutine, so the row reverts to unregistered before the error
            // state is emitted.
            useCase.uiStates.emit(GRWebinarViewStateV2.UpdateWebinarRegisteredState(isRegistered = false ,productTypeId = data.productTypeId.toString(), adapterPosition = adPosition))
            useCase.uiStates.emit(GRWebinarViewStateV2.Error(error))
        }
    }
}
