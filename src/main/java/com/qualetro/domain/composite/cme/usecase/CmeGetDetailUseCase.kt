/*
 * Loads CME course detail for a lesson and maps the repository's Resource stream into domain
 * models. The caller's Param becomes a CmeDetailRequestParam. The repository flow is collected
 * inside a new flow. Success items are re-emitted with a converted payload, and Error items are
 * re-emitted with the same error.
 */
package com.qualetro.domain.composite.cme.usecase

import com.qualetro.data.composite.grandround.network.model.request.CmeDetailRequestParam
import com.qualetro.data.composite.grandround.repositories.CmeRepository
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
    val cmeRepository: CmeRepository
) : QueryUseCase<CmeGetDetailUseCase.Param, Resource<GRCmeDetailDataModel>>() {

    data class Param(
        val lessonId: Int,
        val type: String,
        val headerMap: Map<String, String> = emptyMap()
    )

    override fun start(param: Param): Flow<Resource<GRCmeDetailDataModel>> {
        return flow {
            val requestParam = CmeDetailRequestParam(
                lessonId = param.lessonId,
                type = param.type,
                headerMap = param.headerMap
            )

            // Emitting from onEach is allowed here because onEach runs in the collecting coroutine
            // of the outer flow builder.
            cmeRepository.getCmeDetail(requestParam)
                .onEach {
                    if (it is Resource.Success)
                        // Only the course part of the response is mapped; a null body or a null
                        // course gives Success with null data.
                        emit(Resource.Success(it.data?.course?.toGRCmeDetailDataModel()))
                }
                .onEach {
                    // Only Success and Error are forwarded; any other Resource subtype from the
                    // repository is not re-emitted.
                    if (it is Resource.Error)
                        emit(Resource.Error(it.error))
                }.collect()
        }
    }
}
