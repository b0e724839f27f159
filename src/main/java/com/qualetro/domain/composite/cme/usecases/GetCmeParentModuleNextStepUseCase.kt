/*
 * Fetches the next step of a CME parent module from the repository and re-emits each result as a
 * domain Resource. Blank codes end in an error without calling the repository. Otherwise each
 * upstream item passes through three onEach steps, each of which checks for one Resource type. The
 * trailing collect runs the upstream flow inside this flow builder, so its results appear in order
 * within the returned flow.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.network.model.request.CmeParentModuleNextStepRequestParam
import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.domain.composite.cme.extensions.toCmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetCmeParentModuleNextStepUseCase @Inject constructor(private val cmeRepository: CmeRepository) :
    QueryUseCase<GetCmeParentModuleNextStepUseCase.Param, Resource<CmeParentModuleNextStepDataModel>>() {

    override fun start(param: Param): Flow<Resource<CmeParentModuleNextStepDataModel>> =
        flow {
            // Both codes must be non-blank; a whitespace-only code such as " " counts as blank and
            // is rejected.
            if (param.cmeCode.isNotBlank() && param.parentModuleCode.isNotBlank()) {
                cmeRepository.getCmeParentModuleNextStep(
                    CmeParentModuleNextStepRequestParam(cmeCode = param.cmeCode, parentModuleCode = param.parentModuleCode)
                ).onEach { resourceResult ->
                    if (resourceResult is Resource.Loading) {
                        emit(Resource.Loading)
                    }
                }.onEach { resource ->
                    if (resource is Resource.Success) {
                        // A null payload or a null lc field produces Success(null) rather than an
                        // error.
                        val data = resource.data?.lc?.toCmeParentModuleNextStepDataModel()
                        emit(Resource.Success(data))
                    }
                }.onEach { resource ->
                    if (resource is Resource.Error){
                        val t = resource.error
                        val errorType = resource.errorType
                        // Only the NO_INTERNET error type maps to the separate NoInternet state;
                        // every other error keeps its throwable but drops its errorType.
                        if(errorType == ErrorType.NO_INTERNET)
                            emit(Resource.NoInternet)
                        else
                            emit(Resource.Error(t))
                    }
                }.collect()
            } else {
                emit(Resource.Error(Throwable("Invalid Request")))
            }
        }

    data class Param(
        val cmeCode: String,
        val parentModuleCode: String
    )
}
