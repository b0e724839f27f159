/*
 * Turns a parent-module request into a flow of loading, success and error states holding the
 * domain model, by relaying each state the repository emits. The three onEach stages run in
 * sequence on every repository item, and each one forwards only its own kind of state.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.network.model.response.CmeParentModuleDetailResponse
import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.data.composite.grandround.network.model.request.module.CmeParentModuleDetailRequestParam
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.domain.composite.cme.extensions.toCmeParentModuleDetailDataModel
import com.qualetro.domain.composite.cme.model.CmeParentModuleDetailDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetCmeParentModuleDetailUseCase @Inject constructor(
    private val cmeRepository: CmeRepository
) : QueryUseCase<Any?, Resource<CmeParentModuleDetailDataModel?>>() {

    data class Param(val code: String, val sectionCode: String)

    override fun start(requestValues: Any?): Flow<Resource<CmeParentModuleDetailDataModel?>> {
        /**
         * Callers must pass a Param; any other value, including null, throws a ClassCastException
         * here.
         */
        val requestValues = requestValues as Param
        return flow<Resource<CmeParentModuleDetailDataModel?>> {
            // The inner collect() runs inside this flow builder, so every emit below goes straight
            // to this use case's collector.
            cmeRepository.getParentModuleDetail(
                CmeParentModuleDetailRequestParam(
                    requestValues.code,
                    requestValues.sectionCode
                )
            ).onEach {
                if (it is Resource.Loading) {
                    emit(Resource.Loading)
                }
            }.onEach {
                if (it is Resource.Success) {
                    // If the response or its lc field is null, Success(null) is emitted rather
                    // than an error.
                    val childContainerResponse = it.data as (BasePurpleResponse<CmeParentModuleDetailResponse>?)
                    val childContainerDataModel = childContainerResponse?.lc?.toCmeParentModuleDetailDataModel()
                    emit(Resource.Success(childContainerDataModel))
                }
            }.onEach {
                if (it is Resource.Error) {
                    // Only the error value is carried over into a new Error.
                    emit(Resource.Error(it.error))
                }
            }.collect()
        }
    }
}
