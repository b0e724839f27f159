/*
 * Sends a webinar bookmark call through the V2 API service and returns the Retrofit response
 * unchanged, so callers check success and body themselves.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.webinar.network.model.request.WebinarBookmarkRequest
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response

internal suspend fun WebinarRepositoryV2ImplV2.bookmarkWebinar(
    webinarId: String?,
    key: String?
): Response<BasePurpleResponse<*>> {
    val headers = dynamicHeaderMapManager.getUpdatedHeaders(
        mapOf("Content-Type" to "application/json")
    )

    // The key travels as the request's message field, and action is always WEBINAR.
    val request = WebinarBookmarkRequest(
        webinarId = webinarId,
        action = "WEBINAR",
        message = key
    )

    return webinarApiServiceV2.bookmarkWebinar(headers, request)
}
