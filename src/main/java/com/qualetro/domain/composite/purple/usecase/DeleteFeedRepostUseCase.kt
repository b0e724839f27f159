/*
 * Turns the repository's repost deletion into a stream of Unit results. Each upstream Loading,
 * Success or Error is re-emitted as the same state. Success data is replaced by Unit, and errors
 * keep the upstream error.
 */
package com.qualetro.domain.composite.purple.usecase

import com.qualetro.data.composite.purple.repository.FeedPostRepository
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class DeleteFeedRepostUseCase @Inject constructor(
    private val feedPostRepository: FeedPostRepository
) : QueryUseCase<DeleteFeedRepostParam, Resource<Unit>>() {

    override fun start(param: DeleteFeedRepostParam): Flow<Resource<Unit>> {
        return flow {
            // The inner flow is collected inside this flow builder, so every emit runs in the
            // collector's coroutine, as the flow builder requires.
            feedPostRepository.deleteRepost(param.entityType, param.entityCode)
                .onEach { if (it is Resource.Loading) emit(Resource.Loading) }
                .onEach { res ->
                    if (res is Resource.Success) {
                        val response = res.data as BasePurpleResponse<*>
                        emit(Resource.Success(Unit))
                    }
                }
                .onEach {
                    // Any other Resource subtype is dropped.
                    if (it is Resource.Error) {
                        emit(Resource.Error(it.error))
                    }
                }
                .collect()
        }
    }
}
