/*
 * Declares channel operations that share one Flow-of-Resource shape. One call reads a channel's
 * details into ChannelDetailBaseResponse, and the other subscribes to a channel.
 */
package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.ChannelDetailRequestParam
import com.qualetro.data.composite.grandround.network.model.request.ChannelSubscribeRequestParam
import com.qualetro.data.composite.grandround.network.model.response.channel.ChannelDetailBaseResponse
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface ChannelRepository {
    fun getChannelDetail(param: ChannelDetailRequestParam): Flow<Resource<ChannelDetailBaseResponse>>
    /**
     * The subscribe result is a BaseResponse typed with Any for both arguments, so callers get no
     * typed payload.
     */
    fun subscribeChannel(param: ChannelSubscribeRequestParam): Flow<Resource<BaseResponse<Any, Any>>>
}
