/*
 * Declares a single Retrofit suspend call that posts a not-interested preference for content and
 * returns the raw Response, leaving status checks and envelope unwrapping to the caller.
 */
package com.qualetro.data.composite.webinar.network

import com.qualetro.data.composite.webinar.network.model.request.NotInterestedSubmitRequest
import com.qualetro.data.composite.webinar.network.model.response.NotInterestedApiResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface NotInterestedApiService {
    
    @POST("/api/v2/content-blocks/preference")
    suspend fun submitNotInterested(
        @HeaderMap headerMap: Map<String, String>,
        @Body requestBody: NotInterestedSubmitRequest
    ): Response<BasePurpleResponse<NotInterestedApiResponse>>
}
