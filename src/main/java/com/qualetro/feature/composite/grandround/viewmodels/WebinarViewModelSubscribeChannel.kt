package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.data.composite.grandround.constants.ChannelActionType
import com.qualetro.data.composite.grandround.network.model.request.ChannelSubscribeRequest
import com.qualetro.obfuscated.versionMapOf
import com.qualetro.data.composite.grandround.network.model.request.ChannelSubscribeRequestParam
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Launches in the given scope and returns no Job, so the caller's scope decides when the
 * collection stops.
 */
internal fun WebinarViewModel.launchSubscribeChannel(postId: String, postType: String, following_context: String, following_pos: Int, context: CoroutineScope) {
    val versionMap = versionMapOf(
        NetworkApiVersionType.GENERIC_API_VERSION_4_3,
        NetworkHeaders.HEADER_VER.value
    )
    val createOrDeletePostSaveRequest = ChannelSubscribeRequest(
        channelId = postId,
        actionType = postType,
        safeUrl = following_context
    )
    val createOrDeletePostSaveRequestParam = ChannelSubscribeRequestParam(
        channelSubscribeRequest = createOrDeletePostSaveRequest,
        headerMap = versionMap,
    )
    // The card shows the follow state the action asks for; a failure turns it back.
    val isFollowed = postType == ChannelActionType.SUBSCRIBE.id
    // Stages run in order for each emission, so a success with an error message first emits the
    // new state and then reverts it.
    channelRepository.subscribeChannel(createOrDeletePostSaveRequestParam).onEach {
        if (it is Resource.Success) {
            _grWebinarViewStatesFlow.emit(GRWebinarViewState.UpdateChannelFollowed(isFollowed = isFollowed,postId,following_pos))
        }
    }.onEach {
        if (it is Resource.Success) {
            // A null error, null message or empty message all leave the new state in place.
            if (it.data?.error?.msg?.isNotEmpty() == true) {
                // A success response that still carries an error message is reported as a failure
                it.data?.error?.let { error ->
                    _grWebinarViewStatesFlow.emit(GRWebinarViewState.Error(error.msg.toThrowable()))
                    _grWebinarViewStatesFlow.emit(GRWebinarViewState.UpdateChannelFollowed(isFollowed = !isFollowed,postId,following_pos))
                }
            }
        }
    }.onEach {
        // Here the revert is emitted before the error state.
        if (it is Resource.Error) {
            val networkError = it.error
            _grWebinarViewStatesFlow.emit(GRWebinarViewState.UpdateChannelFollowed(isFollowed = !isFollowed,postId,following_pos))
            _grWebinarViewStatesFlow.emit(GRWebinarViewState.Error(networkError))
        }
    }.launchIn(context)
}
