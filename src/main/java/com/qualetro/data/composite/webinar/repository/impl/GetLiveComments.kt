/*
 * Fetches a page of live comments for a webinar from dqLiveCommentApiService, using
 * getOldsUpdateHeader rather than getUpdatedHeaders to build its headers.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.webinar.network.model.response.LiveCommentApiResponse
import retrofit2.Response

internal suspend fun WebinarRepositoryV2ImplV2.getLiveComments(
    webinarId: Int,
    pageNumber: Int,
    pageSize: Int
): Response<LiveCommentApiResponse> {
    val headers = dynamicHeaderMapManager.getOldsUpdateHeader(emptyMap())
    return dqLiveCommentApiService.getLiveComments(headers, webinarId, pageNumber, pageSize)
}
