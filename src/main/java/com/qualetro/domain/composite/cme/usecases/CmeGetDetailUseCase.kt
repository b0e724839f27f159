/*
 * Turns the repository's CME detail stream for one lesson into a stream of domain results. The
 * untyped parameter is cast to Param and becomes the request. The repository flow is collected
 * inside a new flow: successes are re-emitted with the course mapped to the domain model, errors
 * with their original error, and any other Resource state is not emitted.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.data.composite.grandround.network.model.request.CmeDetailRequestParam
import com.qualetro.domain.composite.grandround.extensions.toGRCmeDetailDataModel
import com.qualetro.domain.composite.grandround.model.GRCmeDetailDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class CmeGetDetailUseCase @Inject constructor(
    private val cmeRepository: CmeRepository
) :
    QueryUseCase<Any?, Resource<GRCmeDetailDataModel?>?>() {
    data class Param(
        val lessonId: Int,
        val type: String,
        val headerMap: Map<String, String> = emptyMap(),
    )

    override fun start(param: Any?): Flow<Resource<GRCmeDetailDataModel?>?> {
        /**
         * Any argument other than a Param, null included, makes this cast throw
         * ClassCastException.
         */
        param as Param
        return flow<Resource<GRCmeDetailDataModel?>> {
            cmeRepository.getCmeDetail(
                CmeDetailRequestParam(
                    lessonId = param.lessonId,
                    type = param.type,
                    headerMap = param.headerMap
                )
            )
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            // Missing data or course still emits a Success, with null data.
                            val data = it.data?.course?.toGRCmeDetailDataModel()
                            emit(Resource.Success(data = data))
                        }

                        else -> {}
                    }
                }
                .onEach {
                    // Every item passes both stages, so each stage re-emits only its own case and
                    // output keeps the repository's order.
                    when (it) {
                        is Resource.Error -> emit(Resource.Error(error = it.error))
                        else -> {}
                    }
                }
                .collect()
        }
    }
}
