/*
 * Turns the repository's CME list stream into a stream of domain models, passing loading and error
 * states through. Each repository emission goes through three onEach checks in order, and the one
 * that matches its Resource type emits from the outer flow builder.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.data.composite.grandround.network.model.request.CmeListRequestParam
import com.qualetro.domain.composite.cme.extensions.toCmeItemDataModel
import com.qualetro.domain.composite.cme.model.CmeItemDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetCmeListUseCase @Inject constructor(
    val cmeRepository: CmeRepository
) : QueryUseCase<Any?, Resource<List<CmeItemDataModel>?>>() {
    override fun start(param: Any?): Flow<Resource<List<CmeItemDataModel>?>> {
        // The parameter must be a CmeListRequestParam, and any other value, null included, makes
        // this cast throw before any flow is returned.
        val cmeViewParam=param as CmeListRequestParam
        return flow {
            cmeRepository.getCmeList(cmeViewParam)
                .onEach {
                    if(it is Resource.Loading){
                        emit(Resource.Loading)
                    }
                }
                .onEach {
                    if(it is Resource.Success){
                        // If data or lc is null, this emits Success(null) rather than an empty
                        // list.
                        emit(Resource.Success(it.data?.lc?.map { item ->
                            item.toCmeItemDataModel()
                        }))

                    }
                }
                .onEach {
                    if (it is Resource.Error) {
                        // Only the NO_INTERNET error type becomes NoInternet, and every other
                        // error is rebuilt keeping its error, message code and error data.
                        if (it.errorType == ErrorType.NO_INTERNET)
                            emit(Resource.NoInternet)
                        else
                            emit(Resource.Error(it.error, errorMsgCode = it.errorMsgCode, errorData = it.errorData))
                    }
                }
                .collect()

        }
    }
    data class Param(
            var map : Map<String,String> = mapOf()
    )
}
