/*
 * Pairs an integer offset for posting webinar stats with headers that default to an empty map.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class WebinarStatsPostRequestParam(
    val offset: Int,
    override val headerMap: Map<String, String> = mapOf(),
) : BaseRequestParam(headerMap = headerMap)
