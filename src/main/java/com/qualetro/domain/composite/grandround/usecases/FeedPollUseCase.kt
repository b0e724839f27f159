/*
 * Submits a poll vote for a feed item and turns the repository's resource stream into a stream of
 * poll models. Three chained onEach handlers each re-emit one kind of upstream resource: Loading,
 * Success or Error. The collect call inside the outer flow drives the chain, so nothing is
 * submitted until the returned flow is collected.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.network.model.request.PollSubmitRequestParam
import com.qualetro.data.composite.grandround.repositories.FeedPollRepository
import com.qualetro.data.network.constants.ResponseCodeType
import com.qualetro.domain.composite.grandround.extensions.toGRFeedPollDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class FeedPollUseCase @Inject constructor(
    val pollRepository: FeedPollRepository
) : QueryUseCase<FeedPollUseCase.Param, Resource<List<GRFeedPollDataModel?>>>() {
    override fun start(param: Param): Flow<Resource<List<GRFeedPollDataModel?>>> {
        return flow {
            val restParam = PollSubmitRequestParam(param.feedId, param.optionId)
            // Upstream resources are only observed; the mapped results are emitted from the handlers below
            pollRepository.submitPoll(restParam).onEach {
                if(it is Resource.Loading) {
                    emit(Resource.Loading)
                }
            }.onEach {
                if(it is Resource.Success) {
                    val response = it.data
                    // A Success whose error code equals RESTRICTED becomes an Error carrying the
                    // server message, so callers see a failure even though the call itself
                    // succeeded.
                    if(response?.error?.code == ResponseCodeType.RESTRICTED.code) {
                        emit(Resource.Error(response.error?.msg.toThrowable()))
                    } else {
                        // A missing response, data or poll list yields an empty Success, and null
                        // entries stay null: polls [a, null] map to [model(a), null].
                        emit(Resource.Success((response?.data?.poll ?: emptyList()).map {
                            it?.toGRFeedPollDataModel()
                        }.toList()))
                    }
                }
            }.onEach {
                if(it is Resource.Error) {
                    // Upstream failures pass through with the same throwable, rewrapped as this
                    // flow's Error type.
                    emit(Resource.Error(it.error))
                }
            }.collect()
        }
    }

    data class Param(
        val feedId: String,
        val optionId: String
    )
}
