/*
 * Turns the repository's webinar section stream into a stream of domain results. start wraps the
 * repository flow in a new flow and re-emits each item: Loading passes through, Success is
 * unwrapped and mapped to WebinarSectionWithKeyDataModel, and Error is forwarded. Nothing runs
 * until the returned flow is collected.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarSectionWithKeyResponse
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.domain.composite.grandround.extensions.toWebinarSectionWithKeyDataModel
import com.qualetro.domain.composite.grandround.model.webinar.WebinarSectionWithKeyDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/*
Fetches webinar section data filtered by key and optional speaker code.
* */

class WebinarSectionWithKeyUseCase @Inject constructor(
    @Named("webinarDetailRepository") val webinarRepositoryV2: WebinarRepositoryV2
) : QueryUseCase<WebinarSectionWithKeyUseCase.Param, Resource<WebinarSectionWithKeyDataModel>>() {

    /**
     * With the defaults, callers can pass Param() and override only what they need. A null
     * speakerCode is passed to the repository unchanged.
     */
    data class Param(
        val entityType: String = "WEBINAR",
        val key: String = "ALL",
        val speakerCode: String? = null
    )

    override fun start(param: Param): Flow<Resource<WebinarSectionWithKeyDataModel>> {
        val p = param
        /**
         * Because the call sits inside flow, it runs only when someone collects, and emit is
         * called from that same collecting coroutine.
         */
        return flow {
            webinarRepositoryV2.getSectionDataWithKey(
                entityType = p.entityType,
                key = p.key,
                speakerCode = p.speakerCode
            )
                .onEach { response -> if (response is Resource.Loading) emit(Resource.Loading) }
                .onEach { response ->
                    if (response is Resource.Success) {
                        // If the data is missing or of another type, the cast gives null, so it is
                        // reported as an Error rather than thrown.
                        val data = response.data as? WebinarSectionWithKeyResponse
                        val lcn = data?.lc
                        if (lcn != null) {
                            emit(Resource.Success(lcn.toWebinarSectionWithKeyDataModel()))
                        } else {
                            // A Success with no lc is turned into an Error here. The message comes
                            // from err and may be null.
                            emit(Resource.Error(Throwable(data?.err?.errorMessage), -1))
                        }
                    }
                }
                .onEach { response -> if (response is Resource.Error) emit(Resource.Error(response.error)) }
                .collect()
        }
    }
}
