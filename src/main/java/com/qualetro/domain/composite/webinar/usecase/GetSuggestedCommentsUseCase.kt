/*
 * Converts the repository's suggested-comments stream for one entity into a Flow of Resource
 * values for the query use case. Each upstream item passes through three onEach stages in order,
 * and each stage reacts to one Resource kind. Loading is passed on, Success is mapped to
 * SuggestedCommentsDataModel, and Error becomes NoInternet or Error.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.request.SuggestedCommentsParam
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.domain.composite.webinar.mapper.SuggestedCommentsMapper
import com.qualetro.domain.composite.webinar.model.SuggestedCommentsDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetSuggestedCommentsUseCase @Inject constructor(
    @Named("webinarDetailRepository") private val webinarRepositoryV2: WebinarRepositoryV2
) : QueryUseCase<GetSuggestedCommentsUseCase.Param, Resource<SuggestedCommentsDataModel>>() {

    data class Param(
        val entityType: String,
        val entityCode: String
    )

    override fun start(param: Param): Flow<Resource<SuggestedCommentsDataModel>> {
        return flow {
            // The trailing collect() drives the chain, and every emit inside the stages runs in
            // this builder's coroutine. Upstream items of any other Resource kind produce no
            // output.
            webinarRepositoryV2.getSuggestedComments(
                SuggestedCommentsParam(
                    entityType = param.entityType,
                    entityCode = param.entityCode
                )
            ).onEach {
                if (it is Resource.Loading) {
                    emit(Resource.Loading)
                }
            }.onEach {
                if (it is Resource.Success) {
                    val response = it.data
                    // Prefer the "lc" payload and fall back to "data"
                    val data = (response?.lc ?: response?.data)?.let { resp ->
                        with(SuggestedCommentsMapper) { resp.toSuggestedCommentsDataModel() }
                    }
                    // A Success is reported as an Error when its response has neither lc nor data,
                    // or when the mapping yields null.
                    if (data != null) {
                        emit(Resource.Success(data))
                    } else {
                        emit(Resource.Error(Exception("Failed to parse suggested comments data")))
                    }
                }
            }.onEach {
                if (it is Resource.Error) {
                    val errType = it.errorType
                    // Only NO_INTERNET is singled out. Any other errorType, including null,
                    // rewraps the original error.
                    if (errType == ErrorType.NO_INTERNET) {
                        emit(Resource.NoInternet)
                    } else {
                        emit(Resource.Error(it.error))
                    }
                }
            }.collect()
        }
    }
}
