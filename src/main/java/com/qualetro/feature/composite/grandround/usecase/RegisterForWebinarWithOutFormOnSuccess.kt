package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.util.core.network.Resource

/**
 * Only a successful registration goes on to fetch the register form; errors and other states are
 * ignored.
 */
internal suspend fun GRWebinarAdapterClickUseCase.registerForWebinarWithOutFormOnSuccess(model: GRWebinarDataModel?, metaData: WebinarMetaData, position: Int, resource: Resource<Unit>) {
    if (resource is Resource.Success) {
        resource.data  //Retrieving success result
        getWebinarRegisterForm(model, metaData, position)
    }
}
