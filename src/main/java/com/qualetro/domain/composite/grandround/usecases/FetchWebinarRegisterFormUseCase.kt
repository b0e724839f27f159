package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.constants.GRWebinarRegisterFormType
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterFormRequestBody
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterFormRequestParam
import com.qualetro.data.composite.grandround.repositories.WebinarRepository
import com.qualetro.domain.composite.grandround.extensions.toFormDataModel
import com.qualetro.domain.composite.grandround.model.FormDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Fetches a webinar's explicit-consent registration form and turns it into Loading, Success or
 * Error resources of FormDataModel.
 */
class FetchWebinarRegisterFormUseCase @Inject constructor(private val webinarRepository: WebinarRepository) :
    QueryUseCase<FetchWebinarRegisterFormUseCase.Param, Resource<FormDataModel>>() {

    data class Param(val productId: Int)

    override fun start(param: Param): Flow<Resource<FormDataModel>> {
        return flow {
            val request = WebinarRegisterFormRequestParam(
                WebinarRegisterFormRequestBody(
                    formType = GRWebinarRegisterFormType.EXPLICIT_CONSENT,
                    productId = param.productId,
                    productType = GRProductType.WEBINAR.id,
                    onlyLabels = 0
                )
            )
            webinarRepository.getWebinarRegisterForm(request)
                .onEach {
                    if (it is Resource.Loading)
                        emit(Resource.Loading)
                }
                .onEach { resource ->
                    if (resource is Resource.Success) {
                        val form = resource.data?.data
                        // A response without a form reports its error message, with code -1 when none is given.
                        if (form != null)
                            emit(Resource.Success(form.toFormDataModel()))
                        else
                            emit(Resource.Error(Throwable(resource.data?.error?.msg), resource.data?.error?.code ?: -1))
                    }
                }
                .onEach {
                    if (it is Resource.Error)
                        emit(Resource.Error(it.error))
                }
                .collect()
        }
    }
}
