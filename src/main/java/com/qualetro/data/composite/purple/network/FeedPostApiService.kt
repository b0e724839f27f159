/*
 * Retrofit interface of suspend calls to the feed endpoints. Create and update share one path and
 * one body type, and differ only by HTTP verb. Group options and repost deletion take query
 * parameters instead of a body. Every call takes a header map from the caller and returns the raw
 * Retrofit Response wrapping a BasePurpleResponse, so callers must check the status and body
 * themselves.
 */
package com.qualetro.data.composite.purple.network

import com.qualetro.data.composite.purple.model.response.FeedPostGroupOptionItemResponse
import com.qualetro.data.composite.purple.model.response.PerformFeedPostResponse
import com.qualetro.data.composite.purple.network.model.request.PerformFeedPostRequestBody
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface FeedPostApiService {

    @POST("/api/v2/mdn/purple/feed")
    suspend fun performPost(
        @HeaderMap headerMap: Map<String, String>,
        @Body requestBody: PerformFeedPostRequestBody
    ): Response<BasePurpleResponse<PerformFeedPostResponse>>

    @PUT("/api/v2/mdn/purple/feed")
    suspend fun performPut(
        @HeaderMap headerMap: Map<String, String>,
        @Body requestBody: PerformFeedPostRequestBody
    ): Response<BasePurpleResponse<PerformFeedPostResponse>>

    @GET("/api/v2/mdn/purple/feed/group-options")
    suspend fun getFeedPostGroupOptions(
        @HeaderMap headerMap: Map<String, String>,
        @Query("entity_code") entityCode : String? = null,
        @Query("entity_type") entityType: String? = null
    ): Response<BasePurpleResponse<List<FeedPostGroupOptionItemResponse>>>

    @DELETE("/api/v2/mdn/purple/feed/repost")
    suspend fun deleteRepost(
        @HeaderMap headerMap: Map<String, String>,
        @Query("entity_type") entityType : String,
        @Query("entity_code") entityCode : String
    ):Response<BasePurpleResponse<Any>>
}
