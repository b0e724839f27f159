/*
 * Turns a paged, filtered webinar content query into a flow of resources holding domain models.
 * The repository flow is collected inside a new flow, and three onEach stages each react to one
 * resource kind: they re-emit loading, map success payloads, and forward errors. Callers must pass
 * a Param, because start casts its argument unchecked.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.domain.composite.webinar.extensions.toWebinarContentDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModelV2
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetFilteredWebinarContentUseCase @Inject constructor(@Named("webinarDetailRepository") private val webinarRepositoryV2: WebinarRepositoryV2) : QueryUseCase<Any?, Resource<List<WebinarContentDataModelV2>>>() {

    /**
     * Defaults ask for ten items starting at offset 1, with both filters null.
     */
    data class Param(
        val limit: Int = 10,
        val offset: Int = 1,
        val specialities: String? = null,
        val speakers: String? = null
    )

    override fun start(param: Any?): Flow<Resource<List<WebinarContentDataModelV2>>> {
        /**
         * A null or non-Param argument throws here, before any flow is built.
         */
        val data = param as Param

        return flow {
            // The upstream is collected inside this builder, so every emit in the stages below
            // goes to this outer flow's collector, in upstream order.
            webinarRepositoryV2.getFilteredWebinarContent(
                limit = data.limit,
                offset = data.offset,
                specialities = data.specialities,
                speakers = data.speakers
            )
                .onEach { resource ->
                    if (resource is Resource.Loading) {
                        emit(Resource.Loading)
                    }
                }
                .onEach { resource ->
                    if (resource is Resource.Success) {
                        // Any exception while reading the response becomes an Error with code -1
                        // and a prefixed message.
                        val result: Resource<List<WebinarContentDataModelV2>> = try {
                            val response = resource.data
                            val contentList = response?.lc
                            if (contentList != null) {
                                // Items that fail to map are skipped
                                val mapped = contentList
                                    .mapNotNull { dto ->
                                        try {
                                            // A failing item becomes null and is dropped, so three
                                            // items with one bad one yield a list of two.
                                            dto.toWebinarContentDataModelV2()
                                        } catch (e: Exception) {
                                            null
                                        }
                                    }
                                Resource.Success(mapped)
                            } else if (response?.err?.errorMessage != null) {
                                // When lc is null but err has a message, that message becomes the
                                // Error.
                                Resource.Error(Throwable(response.err?.errorMessage), -1)
                            } else {
                                // A null response, or one with neither list nor error message, is
                                // treated as an empty success.
                                Resource.Success(emptyList())
                            }
                        } catch (e: Exception) {
                            Resource.Error(Throwable("Failed to parse response: ${e.message}"), -1)
                        }
                        emit(result)
                    }
                }
                .onEach { resource ->
                    if (resource is Resource.Error) {
                        // Only the incoming error's throwable is carried into the new Error.
                        emit(Resource.Error(resource.error))
                    }
                }
                .collect()
        }
    }
}
