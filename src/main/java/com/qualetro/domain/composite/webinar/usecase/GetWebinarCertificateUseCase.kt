/*
 * Wraps the repository's certificate flow for one content id and re-emits each state as this use
 * case's own Resource values. Loading passes through, success is rebuilt from its data, and errors
 * become either a no-internet signal or a plain error.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.response.WebinarCertificateResponse
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.data.network.model.response.BasePurpleResponse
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
class GetWebinarCertificateUseCase @Inject constructor(
    private val webinarRepository: WebinarRepositoryV2
) : QueryUseCase<GetWebinarCertificateUseCase.Param, Resource<BasePurpleResponse<WebinarCertificateResponse>>>() {

    data class Param(val contentId: String)

    override fun start(param: Param): Flow<Resource<BasePurpleResponse<WebinarCertificateResponse>>> {
        return flow {
            webinarRepository
                .getWebinarCertificate(param.contentId)
                .onEach {
                    // Each onEach stage checks for one state only, and lets items of any other
                    // state pass on unchanged.
                    if (it is Resource.Loading) {
                        emit(Resource.Loading)
                    }
                }.onEach {
                    if (it is Resource.Success) {
                        emit(
                            Resource.Success(
                                data = it.data
                            )
                        )
                    }
                }.onEach {
                    if (it is Resource.Error) {
                        // A NO_INTERNET error becomes Resource.NoInternet and loses its error
                        // detail, while any other error type keeps only it.error.
                        if (it.errorType == ErrorType.NO_INTERNET) {
                            emit(Resource.NoInternet)
                        } else {
                            emit(Resource.Error(it.error))
                        }
                    }
                }.collect()
        }
    }
}
