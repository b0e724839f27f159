/*
 * Turns a feed post request into a flow of domain states by running the repository's post call and
 * re-emitting its loading, success and error states. The outer flow builder chains three onEach
 * stages on the repository flow, each emitting its mapped state into the outer flow, then collects
 * that chain.
 */
package com.qualetro.domain.composite.purple.usecase

import com.qualetro.data.composite.purple.model.response.PerformFeedPostResponse
import com.qualetro.data.composite.purple.network.model.request.PerformFeedPostRequestParam
import com.qualetro.data.composite.purple.repository.FeedPostRepository
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.domain.composite.purple.extensions.toPerformFeedPostDataModel
import com.qualetro.domain.composite.purple.model.PerformFeedPostDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Use case to post a feed post
 */
class PerformFeedPostUseCase @Inject constructor(
    private val feedPostRepository: FeedPostRepository
) : QueryUseCase<Any?, Resource<PerformFeedPostDataModel>>() {

    override fun start(request: Any?): Flow<Resource<PerformFeedPostDataModel>> {
        // The request must be a PerformFeedPostRequestParam; any other value, null included, makes
        // this cast throw.
        val requestParams = request as PerformFeedPostRequestParam

        return flow {
            // Maps each repository state to its domain counterpart and emits it from inside onEach
            val res = feedPostRepository.performPost(requestParams)
                .onEach { if (it is Resource.Loading) emit(Resource.Loading) }
                .onEach {
                    if (it is Resource.Success) {
                        val response = (it as Resource.Success<BasePurpleResponse<PerformFeedPostResponse?>?>).data
                        // A success without a body or without lc still emits Success, carrying
                        // null.
                        val dataModel = if (response != null && response.lc != null) response.lc!!.toPerformFeedPostDataModel() else null
                        emit(Resource.Success(dataModel))
                    }
                }
                .onEach {
                    if(it is Resource.Error){
                        val response = (it as Resource.Error).error
                        emit(Resource.Error(response))
                    }
                }

            // The repository flow is cold, so without this collect nothing runs and the outer flow
            // completes without emitting.
            res.collect()
        }
    }

}
