/*
 * Turns the repository's webinar like-list stream into a stream of mapped domain resources. Start
 * builds a request from offset, entity type and entity code, collects the repository flow, and
 * sends each item through three stages. Each stage handles one resource kind and emits into the
 * returned flow; items of other kinds are not passed on.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.request.WebinarLikeListParam
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.domain.composite.webinar.mapper.toLikeListDataModel
import com.qualetro.domain.composite.webinar.model.WebinarLikeListDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetWebinarLikeListUseCase @Inject constructor(
    @Named("webinarDetailRepository")
    private val webinarRepositoryV2: WebinarRepositoryV2
) : QueryUseCase<GetWebinarLikeListUseCase.Param, Resource<WebinarLikeListDataModel>>() {

    override fun start(param: Param): Flow<Resource<WebinarLikeListDataModel>> {
        val paramsConverted = param
        return flow {
            // The repository flow is collected inside this builder, so the returned flow completes
            // when the repository flow does.
            webinarRepositoryV2.getWebinarLikeList(
                WebinarLikeListParam(
                    paramsConverted.offset,
                    paramsConverted.entityType,
                    paramsConverted.entityCode
                )
            )
                .onEach{
                    // Loading has no payload, so it is passed on as the bare Loading object.
                    if(it is Resource.Loading) emit(Resource.Loading)
                }
                .onEach {
                    if (it is Resource.Success){
                        val data=it.data
                        // A missing payload or a missing lc both give null here and become an
                        // Error, not an empty success.
                        val mapped =  data?.lc?.toLikeListDataModel()
                        if(mapped!=null) emit(Resource.Success(mapped))
                        else emit(Resource.Error(Exception("Failed to parse webinar data")))
                    }
                }
                .onEach {
                    if (it is Resource.Error){
                        val error= it.error
                        // Only NO_INTERNET gets its own state; other error types are emitted as a
                        // plain Error wrapping the same error.
                        if (it.errorType== ErrorType.NO_INTERNET) emit(Resource.NoInternet)
                        else emit(Resource.Error(error))
                    }
                }.collect()
        }
    }

    data class Param(
        val offset: Int,
        val entityType: String,
        val entityCode: String
    )
}
