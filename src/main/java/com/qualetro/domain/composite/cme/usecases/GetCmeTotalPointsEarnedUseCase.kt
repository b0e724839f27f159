/*
 * Turns the repository's stream of total CME points results into a stream of domain results. One
 * flow builder collects the repository flow, and three chained onEach stages each re-emit only one
 * kind of Resource: Loading passes through, Success is mapped to TotalPointEarnedDataModel, and
 * Error becomes NoInternet or Error. Any other Resource kind from the repository produces no
 * emission.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.network.model.request.CmeTotalEarnedPointsRequestParam
import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.domain.composite.cme.extensions.toTotalPointsDataModel
import com.qualetro.domain.composite.cme.model.TotalPointEarnedDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetCmeTotalPointsEarnedUseCase @Inject constructor(
    val cmeRepository: CmeRepository
) : QueryUseCase<CmeTotalEarnedPointsRequestParam, Resource<TotalPointEarnedDataModel>>() {
    override fun start(param: CmeTotalEarnedPointsRequestParam): Flow<Resource<TotalPointEarnedDataModel>> {
        return flow {
            // Nothing runs until the trailing collect(), which drives each repository item through
            // all three stages in order, in the coroutine collecting this flow.
            cmeRepository
                .getCmeTotalPointsEarned(param)
                .onEach {
                    when (it) {
                        is Resource.Loading -> {
                            emit(Resource.Loading)
                        }
                        else -> {}
                    }
                }
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            val data = it.data
                            val lc = data?.lc
                            // Success carries null when either the payload or its lc field is
                            // null, so callers must handle a successful result with no data.
                            val totalPointsDataModel: TotalPointEarnedDataModel? = if (data != null && lc != null) {
                                lc.toTotalPointsDataModel()
                            } else {
                                null
                            }
                            emit(Resource.Success(totalPointsDataModel))
                        }
                        else -> {}
                    }
                }
                .onEach {
                    when (it) {
                        is Resource.Error -> {
                            val throwable = it.error
                            // Only the throwable is forwarded, and the errorType itself is not
                            // carried into the emitted Error.
                            when (it.errorType) {
                                ErrorType.NO_INTERNET -> {
                                    emit(Resource.NoInternet)
                                }
                                else -> {
                                    emit(Resource.Error(throwable))
                                }
                            }
                        }
                        else -> {}
                    }
                }
                .collect()
        }
    }

    data class Param(
        var map: Map<String, String> = emptyMap()
    )
}
