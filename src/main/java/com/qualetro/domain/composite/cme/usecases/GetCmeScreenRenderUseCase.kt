/*
 * Converts the repository's screen-render stream into domain resources. Loading, Success and Error
 * items are re-emitted in order, and any other item type is dropped. Success payloads become
 * ScreenRenderDataModel, and no-internet errors become NoInternet. The builder collects the
 * repository flow itself, so nothing runs until a caller collects the result of start.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.domain.composite.cme.extensions.toScreenRenderDataModel
import com.qualetro.domain.composite.cme.model.ScreenRenderDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetCmeScreenRenderUseCase @Inject constructor(
    private val cmeRepository: CmeRepository
) : QueryUseCase<GetCmeScreenRenderUseCase.Param, Resource<ScreenRenderDataModel>>() {

    /**
     * The param and its map are never passed to the repository.
     */
    override fun start(param: Param): Flow<Resource<ScreenRenderDataModel>> {
        return flow {
            cmeRepository.getCmeScreenRender()
                .onEach {
                    if (it is Resource.Loading) {
                        emit(Resource.Loading)
                    }
                }
                .onEach {
                    if (it is Resource.Success) {
                        val resource =
                            it.data?.lc?.toScreenRenderDataModel()
                        emit(Resource.Success(resource))
                    }
                }
                .onEach {
                    if (it is Resource.Error) {
                        if (it.errorType == ErrorType.NO_INTERNET) emit(Resource.NoInternet)
                        else emit(Resource.Error(it.error))
                    }
                }
                .collect()
        }
    }

    data class Param(
        var map: Map<String, String> = emptyMap()
    )
}
