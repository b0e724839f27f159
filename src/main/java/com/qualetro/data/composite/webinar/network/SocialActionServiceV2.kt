/*
 * Declares one Retrofit suspend call that posts a like action, with its response typed directly
 * rather than wrapped in BasePurpleResponse.
 */
package com.qualetro.data.composite.webinar.network

import com.qualetro.data.composite.webinar.network.model.request.SocialActionRequestV2
import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SocialActionServiceV2 {
    @POST("/api/v2/content-blocks/like")
    suspend fun performLike(
        @HeaderMap headerMap: Map<String, String>,
        @Body requestBody: SocialActionRequestV2
    ): Response<SocialActionResponseV2>
}
