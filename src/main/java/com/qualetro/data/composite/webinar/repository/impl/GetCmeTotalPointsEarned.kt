/*
 * Fetches the CME points a user earned in a program through the V2 API service, forwarding the
 * nullable arguments unchanged.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.cme.network.model.response.WebinarTotalPointEarnedResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response

internal suspend fun WebinarRepositoryV2ImplV2.getCmeTotalPointsEarned(
    programId: Long?,
    userId: Long?,
    programType: String?
): Response<BasePurpleResponse<WebinarTotalPointEarnedResponse>> {
    // The empty map asks the manager for no call-specific headers.
    val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
    return webinarApiServiceV2.getCmeTotalPointsEarned(headers, programId, userId, programType)
}
