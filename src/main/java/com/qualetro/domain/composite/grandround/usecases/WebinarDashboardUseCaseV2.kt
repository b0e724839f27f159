/*
 * Converts the repository's webinar section stream into a stream of domain models. Each upstream
 * item passes three onEach stages in order, and each stage acts on a different Resource subtype,
 * so every item yields exactly one emission. Loading is passed on, Success is unwrapped and
 * converted (or turned into an error) and Error is re-emitted.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarSectionDataResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarSectionResponse
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.domain.composite.grandround.extensions.toWebinarSectionDataModel
import com.qualetro.domain.composite.grandround.model.webinar.WebinarSectionDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class WebinarDashboardUseCaseV2 @Inject constructor(
    @Named("webinarDetailRepository") private val webinarRepositoryV2: WebinarRepositoryV2,
) : QueryUseCase<WebinarDashboardUseCaseV2.Param, Resource<WebinarSectionDataModel>>() {

    data class Param(
        val entityType: String = "WEBINAR"
    )

    override fun start(param: Param): Flow<Resource<WebinarSectionDataModel>> {
        return flow {
            // The inner flow is collected inside the outer flow builder, so every emit in the
            // onEach stages goes to the caller's collector in upstream order.
            webinarRepositoryV2.getSectionData(
                entityType = param.entityType,
            )
                .onEach {
                    if (it is Resource.Loading) emit(Resource.Loading)
                }
                .onEach {
                    if (it is Resource.Success) {
                        // These nullable casts accept null but throw ClassCastException for a
                        // non-null payload of any other type.
                        val data = it.data as WebinarSectionResponse?
                        val lc = data?.lc as WebinarSectionDataResponse?

                        if (lc != null)
                            emit(
                                Resource.Success(
                                    lc.toWebinarSectionDataModel()
                                )
                            )
                        else
                            // Missing payload: report the server's error message, if any
                            emit(Resource.Error(Throwable(data?.err?.errorMessage), -1))
                    }
                }
                .onEach {
                    // Only the upstream throwable is carried into the new Error.
                    if (it is Resource.Error) emit(Resource.Error(it.error))
                }
                .collect()
        }
    }
}
