/*
 * Builds a webinar registration request from the caller's product, consent and header values and
 * sends it through the repository. It re-emits the repository's results as Resource<Unit>: errors
 * pass through, and each success yields Success(Unit) first. If that success's body also holds a
 * non-empty error message, an Error follows it.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.constants.GRWebinarPageType
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestBody
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestParam
import com.qualetro.data.composite.grandround.repositories.WebinarRepository
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class WebinarRegisterExplicitWithoutFormUseCase @Inject constructor(private val webinarRepository: WebinarRepository) : QueryUseCase<WebinarRegisterExplicitWithoutFormUseCase.Param, Resource<Unit>>() {

    override fun start(param: Param): Flow<Resource<Unit>> = flow {
        // The page type is always WEBINAR_LIST, whatever the caller passes.
        val body = WebinarRegisterRequestBody(GRWebinarPageType.WEBINAR_LIST, param.productId, param.productTypeId, param.consent, param.consentType)
        val requestParam = WebinarRegisterRequestParam(body, param.headerMap)
        // The emits run inside the onEach steps, so the trailing collect() is what drives the
        // repository flow.
        webinarRepository.registerForWebinarExplicitWithoutForm(requestParam)
                .onEach {
                    if (it is Resource.Success) {
                        emit(Resource.Success(Unit))
                    }
                }.onEach {
                    // A successful response may still carry an error message
                    if (it is Resource.Success) {
                        // Both the error object and a non-empty msg are required; a msg of ""
                        // yields only the earlier Success.
                        if (it.data?.error != null && it.data?.error?.msg.isNullOrEmpty().not()) {
                            emit(Resource.Error(it.data?.error?.msg.toThrowable()))
                        }
                    }
                }.onEach {
                    if (it is Resource.Error) {
                        // Forwards the repository's throwable unchanged.
                        emit(Resource.Error(it.error))
                    }
                }.collect()
    }

    /**
     * headerMap defaults to an empty map, so no extra headers are sent unless given.
     */
    data class Param(val productId: String, val productTypeId: String, val consent: Int, val consentType: String, val headerMap: Map<String, String> = mapOf())
}
