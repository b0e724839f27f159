/*
 * Holds webinar registration inputs as separate fields, with a nullable multipart-style request
 * body and optional headers.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.composite.grandround.constants.GRWebinarPageType
import com.qualetro.data.network.model.BaseRequestParam
import okhttp3.RequestBody

/**
 * formDataRequest may be null, consent is a plain Int apart from its consentType string, and
 * headerMap defaults to empty.
 */
data class WebinarRegisterRequestParamExplicit(
    val pageType: GRWebinarPageType,
    val formDataRequest: RequestBody?,
    val productId: String,
    val productTypeId: String,
    val consent: Int,
    val consentType: String,
    override val headerMap: Map<String, String> = mapOf(),
) : BaseRequestParam(headerMap = headerMap)
