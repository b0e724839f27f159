/*
 * Fetches a page of polls for a webinar from dqPollApiService, with headers built by
 * getOldsUpdateHeader from an empty map.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.webinar.network.model.response.DQPollApiResponse
import retrofit2.Response

internal suspend fun WebinarRepositoryV2ImplV2.getPolls(
    webinarId: Int,
    pageNumber: Int
): Response<DQPollApiResponse> {
    val headers = dynamicHeaderMapManager.getOldsUpdateHeader(emptyMap())
    return dqPollApiService.getPolls(headers, webinarId, pageNumber)
}
