/*
 * Toggles a channel subscription and relays the repository's result stream as Resource<Unit>.
 * Input arrives as Any? and must be a Param. Each upstream item passes through three onEach stages
 * in order, and each stage emits into this outer flow, so an item yields at most one emission. Any
 * Resource state besides Success or Error emits nothing.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.constants.ChannelActionType
import com.qualetro.data.composite.grandround.network.model.request.ChannelSubscribeRequest
import com.qualetro.data.composite.grandround.network.model.request.ChannelSubscribeRequestParam
import com.qualetro.data.composite.grandround.repositories.ChannelRepository
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class ChannelSubscribeUseCase @Inject constructor(private val channelRepository: ChannelRepository) :
    QueryUseCase<Any?, Resource<Unit>>() {

data class Param(
    val isSubscribed: Boolean,
    val safeUrl: String,
    val channelId: String,
    val headerMap : Map<String, String> = emptyMap()
)
override fun start(input: Any?): Flow<Resource<Unit>> = flow {
    /**
     * Unchecked cast: any other input throws ClassCastException once the flow is collected.
     */
    val param = input as Param
    /**
     * isSubscribed is the current state, so true sends UNSUBSCRIBE and false sends SUBSCRIBE.
     */
    val type = if(param.isSubscribed) ChannelActionType.UNSUBSCRIBE.id else ChannelActionType.SUBSCRIBE.id
    val channelSubscribeRequest = ChannelSubscribeRequest(actionType = type, safeUrl = param.safeUrl, channelId = param.channelId)
    val channelSubscribeRequestParam = ChannelSubscribeRequestParam(channelSubscribeRequest = channelSubscribeRequest, headerMap = param.headerMap)

    channelRepository.subscribeChannel(channelSubscribeRequestParam)
        .onEach {
            if (it is Resource.Success && it.data?.error?.msg?.isNotEmpty() != true) {
                // This runs before the error check, so a success carrying a message is skipped here
                // and emitted only as Error.
                emit(Resource.Success(Unit))
            }
        }
        .onEach {
            // a successful response may still carry an error message
            if (it is Resource.Success && it.data?.error?.msg?.isNotEmpty() == true) {
                // A blank or null message fails the check above, so it never reaches here.
                emit(Resource.Error(it.data?.error?.msg.toThrowable()))
            }
        }
        .onEach {
            // Passes upstream failures through with the same error.
            if (it is Resource.Error) {
                emit(Resource.Error(it.error))
            }
        }
        .collect()
}
}
