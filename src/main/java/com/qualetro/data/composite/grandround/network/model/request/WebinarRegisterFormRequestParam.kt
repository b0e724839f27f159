/*
 * Bundles a WebinarRegisterFormRequestBody with headers, which default to an empty map and reach
 * BaseRequestParam.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class WebinarRegisterFormRequestParam(
    val requestBody: WebinarRegisterFormRequestBody,
    override val headerMap: Map<String, String> = mapOf()
) : BaseRequestParam(headerMap)
