/*
 * Bundles a webinar registration body with request headers; the headers default to an empty map
 * when omitted.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class WebinarRegisterRequestParam(
    val requestBody: WebinarRegisterRequestBody,
    override val headerMap: Map<String, String> = mapOf(),
) : BaseRequestParam(headerMap = headerMap)
