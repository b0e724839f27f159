/*
 * Turns the repository's stream-info flow into a domain flow. The outer flow builder collects the
 * repository flow, and three chained onEach stages each react to one Resource state and emit into
 * the outer collector. Nothing is fetched until the returned flow is collected.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.response.WebinarStreamInfoResponse
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.domain.composite.webinar.extensions.toWebinarStreamInfoDataModel
import com.qualetro.domain.composite.webinar.model.WebinarStreamInfoDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Fetches the stream info of a webinar and maps it to a [WebinarStreamInfoDataModel],
 * re-emitting loading, success, error and no-internet states.
 */
class GetWebinarStreamInfoUseCase @Inject constructor(
    @Named("webinarDetailRepository")
    private val webinarRepositoryV2: WebinarRepositoryV2
) : QueryUseCase<GetWebinarStreamInfoUseCase.Param, Resource<WebinarStreamInfoDataModel>>() {

    /**
     * Holds the content id, which is passed unchanged to the repository.
     */
    data class Param(val contentId: String)

    override fun start(param: Param): Flow<Resource<WebinarStreamInfoDataModel>> {
        return flow<Resource<WebinarStreamInfoDataModel>> {
            // Each stage emits translated values downstream from inside the builder, and any
            // repository value that matches none of the three states is dropped.
            webinarRepositoryV2.getWebinarStreamInfo(param.contentId)
                .onEach { resource ->
                    if (resource is Resource.Loading) emit(Resource.Loading)
                }
                .onEach { resource ->
                    if (resource is Resource.Success) {
                        // A null payload, or a mapping that returns null, becomes an Error below
                        // instead of an empty Success.
                        val model = (resource.data as WebinarStreamInfoResponse?)
                            ?.toWebinarStreamInfoDataModel()
                        if (model != null) emit(Resource.Success(model))
                        else emit(Resource.Error(Exception("Failed to parse stream info data")))
                    }
                }
                .onEach { resource ->
                    if (resource is Resource.Error) {
                        // Only NO_INTERNET gets its own state; any other error is sent on as a
                        // plain Error carrying the original error.
                        if (resource.errorType == ErrorType.NO_INTERNET)
                            emit(Resource.NoInternet)
                        else
                            emit(Resource.Error(resource.error))
                    }
                }
                .collect()
        }
    }
}
