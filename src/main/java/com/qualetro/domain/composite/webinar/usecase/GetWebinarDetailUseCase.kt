/*
 * Turns a Param into a WebinarDetailRequestParam, asks the webinar repository for the detail and
 * re-emits its Resource stream in domain form. Loading passes through, Success is mapped from the
 * response's lc part to a WebinarDetailDataModel, and Error becomes either NoInternet or a rebuilt
 * Error. Other Resource subtypes are dropped. The repository is queried only when the returned
 * flow is collected.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.request.WebinarDetailRequestParam
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.domain.composite.webinar.extensions.toWebinarDetailDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetWebinarDetailUseCase @Inject constructor(
    @Named("webinarDetailRepository") private val webinarRepositoryV2: WebinarRepositoryV2
) : QueryUseCase<Any?, Resource<WebinarDetailDataModel>>() {

    override fun start(params: Any?): Flow<Resource<WebinarDetailDataModel>> {
        // This cast runs when start is called, before the flow is built, so passing anything but a
        // Param throws a ClassCastException right away.
        params as Param
        return flow {
            val response = WebinarDetailRequestParam(
                params.contentId,
                params.legacyId
            )

            // Each onEach stage sees every upstream item but reacts only to its own subtype, so
            // each item leads to at most one emit.
            webinarRepositoryV2.getWebinarDetail(response).onEach {
                if (it is Resource.Loading) emit(Resource.Loading)
            }.onEach {
                if (it is Resource.Success) {
                    // Extract lc from response
                    val lcData = it.data?.lc

                    // If data or its lc is null, domainModel is null and an Error is emitted
                    // instead of a Success.
                    val domainModel = lcData?.toWebinarDetailDataModel()

                    if (domainModel != null) {
                        emit(Resource.Success(domainModel))
                    } else {
                        emit(Resource.Error(Exception("Failed to parse webinar data")))
                    }
                }
            }.onEach {
                if (it is Resource.Error) {
                    val e = it.error
                    val errorType = it.errorType
                    val errorCode = it.errorMsgCode
                    val errorData = it.errorData

                    // The rebuilt Error keeps the error, code and data but not the errorType.
                    if (errorType == ErrorType.NO_INTERNET) {
                        emit(Resource.NoInternet)
                    } else {
                        emit(
                            Resource.Error(
                                error = e,
                                errorMsgCode = errorCode,
                                errorData = errorData
                            )
                        )
                    }
                }
            }.collect()
        }
    }

    data class Param(
        val contentId: String?,
        val legacyId: Int? = null
    )
}
