/*
 * Sends a like as a POST to a path under /api/v2 filled by api_version. The Retrofit converter
 * serializes the LikeRequestBody into the request body, and the reply is a BaseResponse with
 * untyped payloads.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.request.LikeRequestBody
import com.qualetro.data.network.model.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface LikeApiService {

    @POST("/api/v2/{api_version}/like/like")
    suspend fun like(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Body requestBody: LikeRequestBody
    ): Response<BaseResponse<Any, Any>>
}
