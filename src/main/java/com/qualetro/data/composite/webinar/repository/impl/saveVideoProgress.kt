/*
 * Reports how far a user has watched a video by packing the ids and progress into a
 * SaveVideoProgressRequest and posting it with headers from dynamicHeaderMapManager.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.webinar.network.model.request.SaveVideoProgressRequest
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response

suspend fun WebinarRepositoryV2ImplV2.saveVideoProgress(
        videoId: String,
        userProgress: String,
        sessionId: String
    ): Response<BasePurpleResponse<Any>> {

        // The arguments are positional, so their order (videoId, userProgress, sessionId) must
        // match the request's constructor.
        val request = SaveVideoProgressRequest(
            videoId,
            userProgress,
            sessionId
        )

        try {
            val updatedHeaders = dynamicHeaderMapManager.getUpdatedHeaders(mapOf())
                return webinarApiServiceV2.saveVideoProgress(updatedHeaders,request)
        } catch (e: Exception) {
            // Rethrown unchanged to the caller.
            throw e
        }
    }
