/*
 * Submits a poll answer through dqPollApiService rather than the webinar service.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.webinar.network.model.response.DQSubmitPollApiResponse
import retrofit2.Response

suspend fun WebinarRepositoryV2ImplV2.submitPoll(
        webinarId: Int,
        pollId: Int,
        optionId: Int,
        answerId: Int
    ): Response<DQSubmitPollApiResponse> {
        try {
            // Uses getOldsUpdateHeader rather than getUpdatedHeaders, starting from an empty map.
            val oldsUpdateHeader = dynamicHeaderMapManager.getOldsUpdateHeader(existingHashMap= mapOf())
            return dqPollApiService.submitPoll(oldsUpdateHeader,webinarId,pollId,optionId,answerId)
        } catch (e: Exception) {
            // Any failure propagates unchanged.
            throw e
        }
    }
