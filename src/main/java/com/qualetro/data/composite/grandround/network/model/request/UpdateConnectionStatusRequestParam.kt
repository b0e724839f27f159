/*
 * Wraps a prebuilt OkHttp RequestBody with headers for BaseRequestParam, which default to an empty
 * map.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam
import okhttp3.RequestBody

data class UpdateConnectionStatusRequestParam(
    val body: RequestBody,
    override val headerMap: Map<String, String> = mapOf()
) : BaseRequestParam(headerMap)
