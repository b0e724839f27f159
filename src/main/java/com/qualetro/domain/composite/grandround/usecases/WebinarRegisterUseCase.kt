/*
 * Registers the user for a webinar: the caller's Param becomes a request body tagged with the
 * webinar-list page type, the repository call runs, and its results come back as Resource<Unit>.
 * Three onEach stages check each upstream item in turn, and each stage emits into the outer flow.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.constants.GRWebinarPageType
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestBody
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestParam
import com.qualetro.data.composite.grandround.repositories.WebinarRepository
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable
import com.qualetro.util.core.usecase.QueryUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class WebinarRegisterUseCase @Inject constructor(
    private val webinarRepository: WebinarRepository,
) : QueryUseCase<Any, Resource<Unit>>() {
    data class Param(
        val productId: String,
        val productTypeId: String,
        val consent: Int,
        val consentType: String,
        val headerMap: Map<String, String> = mapOf()
    )

    /**
     * Any param that is not a Param throws ClassCastException as soon as start is called.
     */
    override fun start(param: Any): Flow<Resource<Unit>> = (param as Param).run {
        flow {
            val body = WebinarRegisterRequestBody(
                GRWebinarPageType.WEBINAR_LIST,
                productId,
                productTypeId,
                consent,
                consentType
            )
            // The repository flow is collected inside this flow builder, so the onEach stages emit
            // in the collecting coroutine.
            webinarRepository.registerForWebinar(
                WebinarRegisterRequestParam(body, headerMap)
            ).onEach { data ->
                if (data is Resource.Success) {
                    // This runs before the body check below, so a success whose body carries a
                    // non-empty message yields Success(Unit) and then Error.
                    emit(Resource.Success(Unit))
                }
            }.onEach { data ->
                // A successful response may still carry an error message in its body
                if (data is Resource.Success) {
                    data.data?.error?.msg?.let { error ->
                        if (error.isNotEmpty()) {
                            emit(Resource.Error(error.toThrowable()))
                        }
                    }
                }
            }.onEach { data ->
                if (data is Resource.Error) {
                    // Only Success and Error are forwarded, and any other Resource state is
                    // dropped.
                    emit(Resource.Error(data.error))
                }
            }.collect()
        }
    }
}
