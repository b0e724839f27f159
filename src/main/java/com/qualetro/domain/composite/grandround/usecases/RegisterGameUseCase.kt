/*
 * Registers a child for a game and turns each repository response into a Unit result. start casts
 * its untyped parameter to Param, then collects the repository flow inside a flow builder through
 * three onEach stages. The first emits Success when the body has no error message, the second
 * emits Error for a non-empty message, and the third forwards repository Errors. Responses that
 * are neither Success nor Error emit nothing.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.network.model.request.RegisterGameRequestParam
import com.qualetro.data.composite.grandround.repositories.NcpRepository
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class RegisterGameUseCase @Inject constructor(
    private val ncpRepository: NcpRepository
) : QueryUseCase<Any?, Resource<Unit>>() {

    override fun start(param: Any?): Flow<Resource<Unit>> {
        // A non-Param argument throws ClassCastException here; otherwise the smart cast lets
        // param.childId compile below.
        param as Param
        // The repository call runs only when the returned flow is collected, and again on each new
        // collection.
        return flow {
            ncpRepository.registerGame(
                RegisterGameRequestParam(
                    param.childId
                )
            )
                .onEach {
                    // Every response goes through all three stages in order. A Success whose
                    // body carries a non-empty error message yields only an Error for the
                    // call.
                    when (it) {
                        is Resource.Success -> {
                            // Null data, null error, null msg and an empty msg all count as
                            // success.
                            if (it.data?.error?.msg.isNullOrEmpty()) {
                                emit(Resource.Success(Unit))
                            }
                        }
                        else -> {}
                    }
                }
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            val safeResult = it.data
                            val error = safeResult?.error
                            when {
                                // The comparison with true is needed because the safe call yields
                                // Boolean?; a null msg counts as no error.
                                error?.msg?.isNotEmpty() == true -> {
                                    val throwAble = error.msg.toThrowable()
                                    emit(Resource.Error(throwAble))
                                }
                            }
                        }
                        else -> {}
                    }
                }
                .onEach {
                    when (it) {
                        is Resource.Error -> {
                            // Re-wrapping keeps the emitted type Resource<Unit> whatever data type
                            // the repository's Error carried.
                            emit(Resource.Error(it.error))
                        }
                        else -> {}
                    }
                }
                .collect()
        }
    }

    data class Param(
        val childId: Int,
        val headerMap: Map<String, String> = emptyMap()
    )
}
