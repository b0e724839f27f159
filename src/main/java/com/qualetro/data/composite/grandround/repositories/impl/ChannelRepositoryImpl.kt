/*
 * Fetches channel details and subscribes to channels through ChannelApiService, wrapping each call
 * with ResponseManager.toPurpleResponseFlow to return a Flow of Resource. Both methods copy the
 * caller's header map and add a version header. They then pass the map through the V1
 * DynamicHeaderMapManager before the request is made, and both send 7.0 as the separate version
 * argument.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.ChannelApiService
import com.qualetro.data.composite.grandround.network.model.request.ChannelDetailRequestParam
import com.qualetro.data.composite.grandround.network.model.request.ChannelSubscribeRequestParam
import com.qualetro.data.composite.grandround.network.model.response.channel.ChannelDetailBaseResponse
import com.qualetro.data.composite.grandround.repositories.ChannelRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChannelRepositoryImpl @Inject constructor(
    private val channelApiService: ChannelApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : ChannelRepository {
    /**
     * safeUrl, offset, filters and channelId are forwarded exactly as they are in param, and the
     * body is parsed as ChannelDetailBaseResponse.
     */
    override fun getChannelDetail(param: ChannelDetailRequestParam): Flow<Resource<ChannelDetailBaseResponse>> {
        return responseManager.toPurpleResponseFlow {
            channelApiService.getChannelDetail(
                dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap.toMutableMap().apply {
                    // The version header is added before getUpdatedHeaders runs, so the manager
                    // receives it. Here the header carries 8.0 while the version argument below is
                    // 7.0.
                    put(
                        NetworkHeaders.HEADER_VER.value,
                        NetworkApiVersionType.GENERIC_API_VERSION_8_0.version
                    )
                }),
                NetworkApiVersionType.GENERIC_API_VERSION_7_0.version,
                param.safeUrl,
                param.offset,
                param.filters,
                param.channelId
            ) }
    }

    override fun subscribeChannel(param: ChannelSubscribeRequestParam): Flow<Resource<BaseResponse<Any, Any>>> {
        return responseManager.toPurpleResponseFlow {
            channelApiService.subscribe(
                dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap.toMutableMap().apply {
                    // Unlike getChannelDetail, the header version here matches the 7.0 argument.
                    // The subscribe request body is passed on unchanged.
                    put(
                        NetworkHeaders.HEADER_VER.value,
                        NetworkApiVersionType.GENERIC_API_VERSION_7_0.version
                    )
                }),
                NetworkApiVersionType.GENERIC_API_VERSION_7_0.version,
                param.channelSubscribeRequest
            )
        }
    }
}
