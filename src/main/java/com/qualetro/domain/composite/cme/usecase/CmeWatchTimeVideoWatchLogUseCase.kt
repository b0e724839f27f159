/*
 * Sends a watch-time video watch log through the repository and re-emits the repository's Loading,
 * Success and Error states as a flow with string results. Three onEach stages run in order on each
 * upstream item, and each emits only for its own state. The final collect() drives the upstream
 * inside the outer flow builder.
 */
package com.qualetro.domain.composite.cme.usecase

import com.qualetro.data.composite.cme.network.model.request.WatchTimeVideoWatchLog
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
class CmeWatchTimeVideoWatchLogUseCase @Inject constructor(internal val cmeRepository: CmeRepository) :
    QueryUseCase<WatchTimeVideoWatchLog, Resource<String>>() {

    data class Param(
        var map : Map<String, String> = emptyMap(),
    )

    // Maps the repository's response states into string results for the caller
    override fun start(param : WatchTimeVideoWatchLog): Flow<Resource<String>> = flow {
        cmeRepository.sendWatchTimeVideoWatchLog(param)
            .onEach {
                if (it is Resource.Loading) {
                    emit(Resource.Loading)
                }
            }
            .onEach {
                if (it is Resource.Success) {
                    // The success payload is turned into a string with toString, so the caller
                    // gets its string form whatever its type.
                    val response =  it.data.toString()
                    emit(Resource.Success(response))
                }
            }
            .onEach {
                if (it is Resource.Error) {
                    val error = it.error
                    val errorType = it.errorType
                    // A NO_INTERNET error becomes the separate NoInternet state with no payload.
                    // Any other error type is re-emitted as Error, built from the error value
                    // alone.
                    if (errorType == ErrorType.NO_INTERNET)
                        emit(Resource.NoInternet)
                    else
                        emit(Resource.Error(error))
                }
            }
            .collect()
    }
}
