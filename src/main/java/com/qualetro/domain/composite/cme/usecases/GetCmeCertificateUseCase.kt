/*
 * Turns the repository's certificate stream for a given code into a stream of loading, success and
 * error states, where success carries an optional string.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetCmeCertificateUseCase @Inject constructor(private val cmeRepository: CmeRepository) : QueryUseCase<GetCmeCertificateUseCase.Param, Resource<String?>>() {


    /**
     * The code is passed unchanged to the repository.
     */
    data class Param(val code: String)

    override fun start(param: Param): Flow<Resource<String?>> = flow {
        // Re-emits the repository states, mapping a successful response to its certificate link
        cmeRepository.getCmeCertificate(param.code)
            .onEach { resource ->
                if (resource is Resource.Loading) {
                    // The three onEach steps run in order on every upstream element, and each acts
                    // on only one state. So each element produces at most one emission.
                    emit(Resource.Loading)
                }
            }
            .onEach { resource ->
                if (resource is Resource.Success) {
                    val item = resource.data
                    // A null response or a null lc yields Success(null) rather than an error.
                    val s = item?.lc?.toString()
                    emit(Resource.Success(s))
                }
            }
            .onEach { resource ->
                if (resource is Resource.Error) {
                    // Only the error value is carried over into a new Error state.
                    emit(Resource.Error(resource.error))
                }
            }
            .collect()
    }
}
