/*
 * Continues a registration made without a form once the server reports success, by requesting the
 * webinar register form for the same card and position. The V2 function first shows the server's
 * message as a toast on the main dispatcher, then asks for the form. Any resource that is not a
 * Success leads to nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.util.core.network.Resource
import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.util.core.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GRWebinarAdapterClickUseCase.registerForWebinarWithOutFormOnSuccess(model: GRWebinarDataModel?, metaData: WebinarMetaData, position: Int, resource: Resource<Unit>) {
    if (resource is Resource.Success) {
        resource.data  //Retrieving success result
        getWebinarRegisterForm(model, metaData, position)
    }
}

internal suspend fun registerForWebinarWithOutFormOnSuccess(
    useCase: GRWebinarAdapterClickUseCaseV2,
    it: Resource<PurpleBaseResponse<Any>>,
    model: WebinarContentItemDataModel,
    data: WebinarMetaData,
    position: Int
) {
    if (it is Resource.Success) {
        val baseData = it.data
        withContext(Dispatchers.Main) {
            // A null response, a null message or a blank message skips the toast, but the form
            // request below still runs.
            baseData?.m?.let { message ->
                if (message.isNotBlank()) useCase.activity.showToast(message)
            }
        }
        useCase.getWebinarRegisterForm(model, data, position)
    }
}
