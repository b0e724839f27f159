/*
 * Turns the repository's stream of feed post group option resources into domain resources. Loading
 * passes through, success maps the data's lc list to domain models, and errors are re-wrapped with
 * the same error.
 */
package com.qualetro.domain.composite.purple.usecase

import com.qualetro.data.composite.purple.network.model.request.FeedPostGroupOptionsRequestParam
import com.qualetro.data.composite.purple.repository.FeedPostRepository
import com.qualetro.domain.composite.purple.extensions.toFeedPostGroupOptionDataModel
import com.qualetro.domain.composite.purple.model.FeedPostGroupOptionDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetFeedPostGroupOptionsUseCase @Inject constructor(
    private val feedPostRepository: FeedPostRepository
) : QueryUseCase<Any?, Resource<List<FeedPostGroupOptionDataModel>>>() {
    override fun start(param: Any?): Flow<Resource<List<FeedPostGroupOptionDataModel>>> {
        // The cast throws if the caller passes null or any other type, so callers must supply this
        // request param.
        val t = param as FeedPostGroupOptionsRequestParam
        return flow {
            // The three onEach stages each emit only for their own resource type, so each upstream
            // value gives at most one emission. collect() drives the upstream inside this flow
            // builder.
            feedPostRepository.getFeedPostGroupOptions(t)
                .onEach {
                    if (it is Resource.Loading) emit(Resource.Loading)
                }
                .onEach {
                    // A success whose data or lc is null emits Success with an empty list rather
                    // than failing.
                    if (it is Resource.Success) {
                        (it.data?.lc ?: listOf()).map {it.toFeedPostGroupOptionDataModel()}.also { res ->
                            emit(Resource.Success(res))
                        }
                    }
                }
                .onEach {
                    if (it is Resource.Error) emit(Resource.Error(it.error))
                }.collect()
        }
    }

}
