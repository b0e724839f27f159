/*
 * Fetches a video watch log for an entity and sub-entity from the CME repository and turns the
 * repository's resource stream into domain resources. `start` builds a cold flow that collects the
 * repository flow and re-emits each result as Loading, a mapped Success, NoInternet or Error.
 */
package com.qualetro.domain.composite.cme.usecase

import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.domain.composite.grandround.extensions.toVideoWatchLogDataModel
import com.qualetro.domain.composite.grandround.model.VideoWatchLogDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

@Singleton
class CmeVideoWatchLogGetUseCase @Inject constructor(

    private val cmeRepository: CmeRepository

) : QueryUseCase<CmeVideoWatchLogGetUseCase.Param, Resource<VideoWatchLogDataModel>>() {

    data class Param(
        val entityType: String,
        val entityCode: String,
        val subEntityType: String,
        val subEntityCode: String,
        val timeSpent: Int? = null,
        val seekBarTime: Int? = null
    )

    override fun start(param: Param): Flow<Resource<VideoWatchLogDataModel>> =
        param.let {
            flow {
                // Each onEach stage handles one result type, so every upstream item causes at most
                // one emit. The terminal collect() drives the chain inside this flow builder.
                cmeRepository.sendVideoWatchLogGet(
                    it.entityType,
                    it.entityCode,
                    it.subEntityType,
                    it.subEntityCode,
                )
                    .onEach { result->
                        if (result is Resource.Loading){
                            emit(Resource.Loading)
                        }
                    }
                    .onEach { result ->
                        if (result is Resource.Success) {
                            // If the payload or its inner data is null, the null passes through
                            // and Success carries null.
                            emit(Resource.Success(result.data?.data?.toVideoWatchLogDataModel()))
                        }
                    }
                    .onEach { result ->
                        if (result is Resource.Error)
                            // Only NO_INTERNET becomes the dedicated NoInternet state. Every other
                            // error type keeps its error value in a plain Error.
                            if (result.errorType == ErrorType.NO_INTERNET) {
                                emit(Resource.NoInternet)
                            } else {
                                emit(
                                    Resource.Error(
                                        result.error
                                    )
                                )
                            }
                    }.collect()
            }
        }
}
