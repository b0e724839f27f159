/*
 * Turns the repository's stream of total-points-earned results into a stream of domain resources.
 * Loading states pass through, successful payloads become the domain points model, and errors
 * become either a no-internet signal or a generic error. The untyped request is cast to the
 * total-earned-points parameters, whose fields are forwarded to the repository. Nothing runs until
 * the returned flow is collected, and each collection calls the repository again.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.cme.network.model.request.WebinarTotalEarnedPointsRequestParam
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.domain.composite.cme.model.TotalPointEarnedDataModel
import com.qualetro.domain.composite.cme.model.toTotalPointsDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class WebinarGetTotalPointsEarnedUseCase @Inject constructor(
    val webinarRepositoryV2: WebinarRepositoryV2
) : QueryUseCase<Any, Resource<TotalPointEarnedDataModel>>() {
    override fun start(request : Any): Flow<Resource<TotalPointEarnedDataModel>> {

        // A request of any other type fails here with a ClassCastException as soon as start is
        // called, before any flow is built.
        val params = request as WebinarTotalEarnedPointsRequestParam

        return flow {
            // Each of the three onEach stages handles one result type, so a result of any other
            // type is dropped; the terminal collect is what drives the chain.
            webinarRepositoryV2.getCmeTotalPointsEarned(
                dateRangeType = params.dateRangeType,
                duration = params.duration,
                from = params.from,
                to = params.to,
                entityType = params.entityType
            )
                .onEach { result ->
                    if (result is Resource.Loading) {
                        emit(Resource.Loading)
                    }
                }
                .onEach { result ->
                    if (result is Resource.Success) {
                        // If data or its lc field is null, this emits a Success carrying null
                        // rather than an error.
                        emit(
                            Resource.Success(
                                result.data?.lc?.toTotalPointsDataModel()
                            )
                        )
                    }
                }
                .onEach { result ->
                    if (result is Resource.Error) {
                        val error = result.error
                        // Only the NO_INTERNET error type becomes Resource.NoInternet; every other
                        // error type is rewrapped with the original error.
                        if (result.errorType == ErrorType.NO_INTERNET) {
                            emit(Resource.NoInternet)
                        } else {
                            emit(Resource.Error(error))
                        }
                    }
                }.collect()
        }
    }

    data class Param(
        var map: Map<String, String> = emptyMap()
    )
}
