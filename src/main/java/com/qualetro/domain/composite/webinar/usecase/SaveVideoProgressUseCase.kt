/*
 * Saves a video's progress status for an entity through the repository and re-emits the results as
 * a flow. start casts its parameter to Param, collects the repository flow inside a new flow,
 * passes Loading and Success through, and maps errors by their type.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

@Singleton
class SaveVideoProgressUseCase @Inject constructor(
    private val webinarRepository: WebinarRepositoryV2
): QueryUseCase<Any, Resource<BasePurpleResponse<*>>>()
{

    data class Param(
        val entityType: String,
        val status: String,
        val entityCode: String
    )

    override fun start(param: Any): Flow<Resource<BasePurpleResponse<*>>> {
        /**
         * Any argument other than a Param throws ClassCastException here.
         */
        val params = param as Param
        return flow {
            // The repository call runs only when the returned flow is collected, and each of the
            // three onEach steps handles one result type.
            webinarRepository.saveVideoProgress(params.entityType,params.status,params.entityCode)
                .onEach {
                    if(it is Resource.Loading)
                    {
                        emit(Resource.Loading)
                    }
                }
                .onEach {
                    if(it is Resource.Success)
                    {
                        emit(Resource.Success(it.data))
                    }
                }
                .onEach {
                    if(it is Resource.Error)
                    {
                        // An Error with NO_INTERNET becomes NoInternet, while any other Error is
                        // re-emitted as an Error built from its error value only.
                        if(it.errorType == ErrorType.NO_INTERNET)
                        {
                            emit(Resource.NoInternet)
                        }
                        else
                        {
                            emit(Resource.Error(it.error))
                        }
                    }
                }
                .collect()
        }
    }
}
