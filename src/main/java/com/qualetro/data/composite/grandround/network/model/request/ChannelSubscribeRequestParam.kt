/*
 * Pairs a subscribe body with request headers, which default to an empty map and are passed to
 * BaseRequestParam.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class ChannelSubscribeRequestParam(
    val channelSubscribeRequest: ChannelSubscribeRequest,
    override val headerMap: Map<String, String> = emptyMap()
): BaseRequestParam(headerMap)
