/*
 * Declares the join call for a community, which takes a prebuilt OkHttp body rather than a model
 * object.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.network.model.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CommunityApiService {
    /**
     * The fixed Content-Type header declares the raw body as JSON, and both api_version and
     * community_id are filled into the path.
     */
    @POST("/api/v2/{api_version}/community/{community_id}/join")
    @Headers("Content-Type: application/json")
    suspend fun joinCommunity(
            @HeaderMap headerMap: Map<String, String>,
            @Path("api_version") apiVersion: String,
            @Path("community_id") communityId: String,
            @Body actionRequestBody: RequestBody?
    ): Response<BaseResponse<Any, Any>>
}
