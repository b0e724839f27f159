/*
 * Turns the repository's feed-detail stream for one feed id into Resource<FeedDetailDataModel>
 * values. start wraps the repository flow in a new flow. Three onEach stages each react to one
 * Resource kind and re-emit into the outer flow while the inner flow is collected. Loading is
 * passed on as it is. A success with a feed becomes a FeedDetailDataModel carrying the raw JSON.
 * Errors become NoInternet or a rebuilt Error.
 */
package com.qualetro.domain.composite.feeddetail.usecase

import com.qualetro.data.composite.grandround.repositories.FeedDetailRepository
import com.qualetro.domain.composite.feeddetail.model.FeedDetailDataModel
import com.qualetro.domain.composite.grandround.extensions.toGRFeedDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Used only when neither the network error message nor the response message is non-blank.
 */
private const val FALLBACK_FEED_DETAIL_ERROR = "Unable to load feed detail"

class GetFeedDetailUseCase @Inject constructor(
    private val feedDetailRepository: FeedDetailRepository
) : QueryUseCase<Any?, Resource<FeedDetailDataModel>>() {

    override fun start(param: Any?): Flow<Resource<FeedDetailDataModel>> {
        // Callers must pass a Param, since any other value, null included, makes this cast throw.
        val useCaseParam = param as Param
        return flow {
            feedDetailRepository.getFeedDetail(feedId = useCaseParam.feedId)
                .onEach { result ->
                    if (result is Resource.Loading) emit(Resource.Loading)
                }
                .onEach { result ->
                    if (result is Resource.Success) {
                        val network = result.data
                        // A success whose data is null leads to no emission at all.
                        if (network != null) {
                            val data = network.response
                            val feed = data.data?.feed
                            if (feed != null) {
                                // The copy keeps the mapped fields and adds the unparsed feed JSON
                                // from the network result.
                                val feedModel = feed.toGRFeedDataModel().copy(
                                    rawJson = network.rawFeedJson,
                                )
                                emit(
                                    Resource.Success(
                                        FeedDetailDataModel(feed = feedModel)
                                    )
                                )
                            } else {
                                // The first non-blank message wins: an error msg of "" with a
                                // response msg of "Not found" gives "Not found", and if both are
                                // blank the fallback is used.
                                val errorMessage = network.error?.msg?.takeIf { message ->
                                    message.isNotBlank()
                                } ?: data.msg.takeIf { message ->
                                    message.isNotBlank()
                                } ?: FALLBACK_FEED_DETAIL_ERROR
                                // errorCode falls back to -1 when the network result carries no
                                // error.
                                emit(
                                    Resource.Error(
                                        error = Throwable(errorMessage),
                                        errorMsgCode = errorMessage,
                                        errorCode = network.error?.code ?: -1
                                    )
                                )
                            }
                        }
                    }
                }
                .onEach { result ->
                    if (result is Resource.Error) {
                        // Only NO_INTERNET becomes NoInternet, and other errors are rebuilt with
                        // their error, message code and error data.
                        if (result.errorType == ErrorType.NO_INTERNET) emit(Resource.NoInternet)
                        else emit(
                            Resource.Error(
                                error = result.error,
                                errorMsgCode = result.errorMsgCode,
                                errorData = result.errorData,
                            )
                        )
                    }
                }
                .collect()
        }
    }

    data class Param(val feedId: String)
}
