package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun registerForWebinarWithOutFormOnError(
    useCase: GRWebinarAdapterClickUseCaseV2,
    it: Resource<PurpleBaseResponse>,
    data: WebinarMetaData,
    position: Int
) {
    if (it is Resource.Error) {
        val error = it.error
        // The error state is applied on Main and finishes before the resume step is launched.
        withContext(Dispatchers.Main) {
            useCase.scope.registerForWebinarWithOutFormErrorState(error, useCase)
        }
        // Launched, not awaited, so this function can return before the resume work completes.
        useCase.scope.launch {
            useCase.scope.registerForWebinarWithOutFormResume(data, position, useCase)
        }
    }
}
