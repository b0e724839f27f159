/*
 * Turns the repository's speaker-detail stream into a stream of domain resources for one speaker
 * id. start collects the repository flow and passes each item through three onEach stages in turn,
 * and each stage re-emits only its own kind of Resource: Loading as is, Success after mapping, and
 * Error rewrapped.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.domain.composite.webinar.mapper.WebinarContentMapper
import com.qualetro.domain.composite.webinar.model.WebinarSpeakerDetailDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Get speaker detail by ID
 */
class GetSpeakerDetailUseCase @Inject constructor(
    @Named("webinarDetailRepository")
    private val webinarRepositoryV2: WebinarRepositoryV2
) : QueryUseCase<GetSpeakerDetailUseCase.Param, Resource<WebinarSpeakerDetailDataModel>>() {


    /**
     * Emits run in the collecting coroutine, so output keeps the repository's order, and items of
     * any other Resource kind are not passed on.
     */
    override fun start(param: Param): Flow<Resource<WebinarSpeakerDetailDataModel>> = flow {
        webinarRepositoryV2.getSpeakerDetail(
            speakerId = param.speakerId
        )
            .onEach { resource ->
                when (resource) {
                    is Resource.Loading -> emit(Resource.Loading)
                    else -> {}
                }
            }
            .onEach { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Success with null data or a null lc becomes an Error with code -1
                        // instead of a Success.
                        val midl = resource.data?.lc
                        if (midl != null) {
                            val domainModel = WebinarContentMapper.mapSpeakerDetailToDomainModel(midl, param.speakerId)
                            emit(Resource.Success(domainModel))
                        } else {
                            emit(Resource.Error(Throwable("No speaker detail data received"), -1))
                        }
                    }
                    else -> {}
                }
            }
            .onEach { resource ->
                when (resource) {
                    is Resource.Error -> {
                        // Only the upstream error field is copied into the new Error.
                        emit(Resource.Error(resource.error))
                    }
                    else -> {}
                }
            }
            .collect()
    }

    /**
     * speakerId is used both for the repository query and by the mapper.
     */
    data class Param(
        val speakerId: String
    )
}
