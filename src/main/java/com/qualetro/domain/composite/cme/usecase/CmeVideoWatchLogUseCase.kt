/*
 * Sends a video watch log through the repository and re-emits its results as string results. The
 * repository flow is collected inside a new flow builder, and each item is passed on in translated
 * form.
 */
package com.qualetro.domain.composite.cme.usecase

import com.qualetro.data.composite.cme.network.model.request.VideoWatchLogRequest
import com.qualetro.data.composite.cme.repository.CmeRepository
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
class CmeVideoWatchLogUseCase @Inject constructor(
    private val cmeRepository: CmeRepository
) : QueryUseCase<Any?, Resource<String>>() {

    data class Param(
        var map: Map<String, String> = emptyMap()
    )

    override fun start(param: Any?): Flow<Resource<String>> {
        /**
         * Callers must pass a VideoWatchLogRequest; any other value, including null, throws
         * ClassCastException here.
         */
        val request = param as VideoWatchLogRequest
        return flow<Resource<String>> {
            // The three onEach stages each match one result type, so every upstream item yields at
            // most one emission.
            cmeRepository.sendVideoWatchLog(request)
                .onEach {
                    if (it is Resource.Loading) {
                        emit(Resource.Loading)
                    }
                }.onEach {
                    if (it is Resource.Success) {
                        // The string template turns any data into text, so null data becomes
                        // "null".
                        emit(Resource.Success("${it.data}"))
                    }
                }.onEach {
                    if (it is Resource.Error) {
                        val errorModel = it.error

                        when(it.errorType){
                            // Offline errors become NoInternet; other errors keep their error
                            // model.
                            ErrorType.NO_INTERNET -> emit(Resource.NoInternet)
                            else -> emit(Resource.Error(errorModel))
                        }
                    }
                }.collect()
        }
    }
}
