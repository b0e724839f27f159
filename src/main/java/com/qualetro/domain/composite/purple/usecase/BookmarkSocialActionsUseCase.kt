/*
 * Adapts the repository's bookmark stream into this use case's stream. Loading and error states
 * are re-emitted, while any success is reduced to a success carrying no body.
 */
package com.qualetro.domain.composite.purple.usecase

import com.qualetro.data.composite.purple.network.model.request.BookmarkRequestParam
import com.qualetro.data.composite.purple.repository.SocialActionsRepositoryV2
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class BookmarkSocialActionsUseCase @Inject constructor(private val socialActionsRepositoryV2: SocialActionsRepositoryV2) :
    QueryUseCase<BookmarkRequestParam, Resource<BasePurpleResponse<Any>?>>() {


    override fun start(param: BookmarkRequestParam): Flow<Resource<BasePurpleResponse<Any>?>> = flow {

        // The terminal collect() drives the whole chain inside the flow builder, so every emit
        // runs in the downstream collector's context; without it nothing upstream would run.
        socialActionsRepositoryV2.bookmark(param)
            .onEach { if (it is Resource.Loading) emit(Resource.Loading) }
            // A successful bookmark is reported without its response body
            .onEach { if (it is Resource.Success) {
                emit(Resource.Success(null))
            } }
            .onEach { if (it is Resource.Error) { emit(Resource.Error(it.error)) } }
            .collect()
    }
}
