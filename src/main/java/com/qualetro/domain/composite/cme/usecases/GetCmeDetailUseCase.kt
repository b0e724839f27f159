/*
 * Fetches a CME detail by code and re-emits each repository Resource in domain form: loading
 * passes through, success data is mapped to CmeDetailDataModel, and errors become NoInternet or a
 * copied Error. Nothing is requested until the returned flow is collected.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.network.model.request.CmeGetDetailRequestParam
import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.domain.composite.cme.extensions.toCmeDetailDataModel
import com.qualetro.domain.composite.cme.model.CmeDetailDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetCmeDetailUseCase @Inject constructor(private val cmeRepository: CmeRepository) :
    QueryUseCase<GetCmeDetailUseCase.Param, Resource<CmeDetailDataModel>>() {

    data class Param(val code: String)

    override fun start(param: Param): Flow<Resource<CmeDetailDataModel>> {
        return flow {
            val requestParam = CmeGetDetailRequestParam(param.code)
            cmeRepository.getCmeDetailV2(requestParam)
                .onEach {
                    // Every upstream item passes all three stages, but each stage matches only one
                    // Resource type, so each item emits at most once, in upstream order.
                    when (it) {
                        is Resource.Loading -> emit(Resource.Loading)
                        else -> {}
                    }
                }.onEach {
                    when (it) {
                        is Resource.Success -> {
                            // If data or its lc is null, the mapping is skipped and a Success
                            // holding null is emitted.
                            emit(Resource.Success(it.data?.lc?.toCmeDetailDataModel()))
                        }
                        else -> {}
                    }
                }.onEach {
                    when (it) {
                        is Resource.Error -> {
                            // NO_INTERNET errors drop the error message code and data.
                            if (it.errorType == ErrorType.NO_INTERNET)
                                emit(Resource.NoInternet)
                            else emit(
                                Resource.Error(
                                    it.error, errorMsgCode = it.errorMsgCode, errorData = it.errorData
                                )
                            )
                        }
                        else -> {}
                    }
                }.collect()
        }
    }
}
