/*
 * Turns repository content suggestions for a code into a flow of Resource values. start emits
 * Loading first, then collects the repository flow, mapping each successful response's lc list to
 * data models, or to an Error when that list is missing or empty. Repository errors are re-emitted
 * with their throwable, and other results are dropped.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.domain.composite.webinar.extensions.toWebinarSuggestionsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSuggestionsDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetWebinarSuggestionsUseCase @Inject constructor(
    @Named("webinarDetailRepository")
    private val webinarRepository: WebinarRepositoryV2
) : QueryUseCase<GetWebinarSuggestionsUseCase.Param, Resource<List<WebinarSuggestionsDataModel>>>() {

    /**
     * Passed unchanged to the repository; the defaults request 6 items from offset 1.
     */
    data class Param(
        val code: String,
        val limit: Int = 6,
        val offset: Int = 1,
        val section: String? = null
    )

    override fun start(param: Param): Flow<Resource<List<WebinarSuggestionsDataModel>>> = flow {
        emit(Resource.Loading)
        /**
         * The onEach stages emit into this flow builder, and collect() drives them, so each
         * repository result is handled in order.
         */
        webinarRepository.getContentSuggestions(
            code = param.code, limit = param.limit, offset = param.offset, section = param.section
        ).onEach { result ->
            if (result is Resource.Success) {
                // A null body, a null lc and an empty list all lead to the error below.
                val webinarSuggestionsResponse = result.data?.lc
                if (webinarSuggestionsResponse.isNullOrEmpty()) {
                    emit(Resource.Error(Throwable("No content suggestions available"), -1))
                } else {
                    val webinarSuggestionsDataModel =
                        webinarSuggestionsResponse.map { it.toWebinarSuggestionsDataModel() }
                    emit(Resource.Success(webinarSuggestionsDataModel))
                }
            }
        }.onEach { result ->
            if (result is Resource.Error) {
                // Only the throwable is carried over into the new error.
                emit(Resource.Error(result.error))
            }
        }.collect()
    }

}
