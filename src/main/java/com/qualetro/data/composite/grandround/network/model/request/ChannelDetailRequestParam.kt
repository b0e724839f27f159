/*
 * Channel detail request carrying a filter string, paging offset, safe URL and channel id, plus
 * headers defaulting to an empty map.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class ChannelDetailRequestParam(
        val filters: String,
        val offset: Int,
        val safeUrl: String,
        val channelId: Int,
        override val headerMap: Map<String, String> = emptyMap()
) : BaseRequestParam(headerMap)
