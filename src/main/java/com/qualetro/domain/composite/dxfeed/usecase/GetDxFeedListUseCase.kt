/*
 * Fetches a page of DxFeed items from DxFeedRepository and re-emits each repository state as a
 * Resource of DxFeedDataModel lists. Loading passes through, Success maps its lc entries through
 * toDxFeedDataModel, and Error becomes NoInternet or a rebuilt Error.
 */
package com.qualetro.domain.composite.dxfeed.usecase

import com.qualetro.data.composite.dxfeed.repository.DxFeedRepository
import com.qualetro.domain.composite.grandround.extensions.toDxFeedDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetDxFeedListUseCase @Inject constructor(
    private val dxFeedRepository: DxFeedRepository
) : QueryUseCase<GetDxFeedListUseCase.Param, Resource<List<DxFeedDataModel>>>() {

    data class Param(
        val offset: Int,
        val excludeCode: String
    )

    override fun start(param: Param): Flow<Resource<List<DxFeedDataModel>>> {
        return flow {
            dxFeedRepository.getDxFeedList(param.offset, excludeCode = param.excludeCode).onEach {
                if (it is Resource.Loading) {
                    emit(Resource.Loading)
                }
            }.onEach {
                if (it is Resource.Success) {
                    // A null data or null lc yields an empty list instead of an error, so callers
                    // still receive Success.
                    val list = it.data?.lc?.map { childData -> childData.toDxFeedDataModel() } ?: emptyList()
                    emit(Resource.Success(data = list))
                }
            }.onEach {
                if (it is Resource.Error) {
                    when (it.errorType) {
                        // Only NO_INTERNET is split out; every other error type keeps its error,
                        // message code and data.
                        ErrorType.NO_INTERNET -> emit(Resource.NoInternet)
                        else -> {
                            emit(Resource.Error(error = it.error, errorMsgCode = it.errorMsgCode, errorData = it.errorData))
                        }

                    }
                }
            }.collect()
        }
    }
}
