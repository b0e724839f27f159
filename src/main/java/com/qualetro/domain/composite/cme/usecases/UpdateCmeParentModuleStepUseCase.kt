/*
 * Turns a parent-module step update into a stream of Resource<String> states for callers. It
 * checks that the CME and parent module codes are non-blank, wraps the other Param fields into a
 * request, and passes on the repository's Loading, Success and Error states, reshaping each one.
 * The repository is not called when either code is blank.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.network.model.request.CmeParentModuleStepUpdateRequestParam
import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class UpdateCmeParentModuleStepUseCase @Inject constructor(private val cmeRepository: CmeRepository) : QueryUseCase<UpdateCmeParentModuleStepUseCase.Param, Resource<String>>() {
    override fun start(param: UpdateCmeParentModuleStepUseCase.Param): Flow<Resource<String>> {
        return flow {
            val request = CmeParentModuleStepUpdateRequestParam(param.subEntityType, param.subEntityCode, param.datetime, param.status)
            // Whitespace-only codes count as blank, so a code of "  " skips the repository call
            // and yields one Invalid Request error.
            if (param.cmeCode.isNotBlank() && param.parentModuleCode.isNotBlank()) {
                // collect() runs inside the flow builder, so each onEach emits to this flow's
                // collector in the same coroutine, keeping upstream order.
                cmeRepository.updateCmeParentModuleStep(param.cmeCode, param.parentModuleCode, request)
                    .onEach { result ->
                        if (result is Resource.Loading) {
                            emit(Resource.Loading)
                        }
                    }
                    .onEach { result ->
                        if (result is Resource.Success) {
                            // Unwraps the response body's nested data field; a null body gives
                            // Success(null).
                            emit(Resource.Success(result.data?.data))
                        }
                    }.onEach { result ->
                        if (result is Resource.Error) {
                            // Only NO_INTERNET becomes NoInternet; any other error type is passed
                            // on as an Error built from its throwable.
                            if (result.errorType == ErrorType.NO_INTERNET) {
                                emit(Resource.NoInternet)
                            } else {
                                emit(Resource.Error(result.error))
                            }
                        }
                    }.collect()
            } else {
                emit(Resource.Error(error = Throwable("Invalid Request")))
            }
        }
    }

    data class Param(val cmeCode: String, val parentModuleCode: String, val subEntityType: String, val subEntityCode: String, val datetime: Long, val status: String)
}
