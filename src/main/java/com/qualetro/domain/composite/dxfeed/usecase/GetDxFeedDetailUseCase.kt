/*
 * Turns the repository's detail stream for one card into domain resources. Each upstream value
 * passes through three onEach stages in order: the first re-emits Loading, the second maps Success
 * to the domain model or to a parse error, and the third maps Error to NoInternet or to a rebuilt
 * Error. Upstream values of any other kind emit nothing.
 */
package com.qualetro.domain.composite.dxfeed.usecase

import com.qualetro.data.composite.dxfeed.repository.DxFeedRepository
import com.qualetro.domain.composite.dxfeed.model.DxFeedDetailDataModel
import com.qualetro.domain.composite.grandround.extensions.toDxFeedDetailDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetDxFeedDetailUseCase @Inject constructor(
    private val dxFeedRepository: DxFeedRepository
) : QueryUseCase<Any?, Resource<DxFeedDetailDataModel>>() {

    data class Param(val cardId: String)

    override fun start(params: Any?): Flow<Resource<DxFeedDetailDataModel>> {
        /**
         * The params must be a Param; otherwise the cast throws when start is called, before any
         * flow is built.
         */
        val param = params as Param

        /**
         * The stages call this builder's emit while the trailing collect runs in the same
         * coroutine, so each upstream value is forwarded as it arrives.
         */
        return flow {
            dxFeedRepository.getDxFeedDetail(param.cardId)
                .onEach { response ->
                    when (response) {
                        is Resource.Loading -> emit(Resource.Loading)
                        else -> {}
                    }
                }
                .onEach { response ->
                    when (response) {
                        is Resource.Success -> {
                            val entity = response.data
                            // This is null when the data or its lc is null, which leads to the
                            // parse error below.
                            val domainModel = entity?.lc?.toDxFeedDetailDataModel()

                            if (domainModel != null) {
                                emit(Resource.Success(domainModel))
                            } else {
                                emit(Resource.Error(
                                    Exception("Failed to parse DX feed detail data")
                                ))
                            }
                        }
                        else -> {}
                    }
                }
                .onEach { response ->
                    when (response) {
                        is Resource.Error -> {
                            // The error, message code and data are copied field by field into a
                            // new Error.
                            if (response.errorType == ErrorType.NO_INTERNET) {
                                emit(Resource.NoInternet)
                            } else {
                                emit(Resource.Error(
                                    error = response.error,
                                    errorMsgCode = response.errorMsgCode,
                                    errorData = response.errorData
                                ))
                            }
                        }
                        else -> {}
                    }
                }
                .collect()
        }
    }
}
