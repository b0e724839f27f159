/*
 * Declares one Retrofit POST that deletes a feed item by id. The id is sent as a form-encoded
 * feed_id field, and a caller-supplied api_version fills the path segment.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.network.model.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface FeedDeleteLegacyApiService {
    @FormUrlEncoded
    @POST("/{api_version}/feed-delete")
    suspend fun deleteFeed(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Field("feed_id") feedId: String
    ): Response<BaseResponse<Any, Any>>
}
