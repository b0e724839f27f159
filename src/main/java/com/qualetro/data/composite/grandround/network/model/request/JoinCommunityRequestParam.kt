/*
 * Pairs a community id with an optional OkHttp request body for a join call; headerMap defaults to
 * an empty map.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam
import okhttp3.RequestBody

data class JoinCommunityRequestParam(
        val communityId : String,
        val actionRequestBody: RequestBody?,
        override val headerMap: Map<String, String> = emptyMap()
) : BaseRequestParam(headerMap) {}
