/*
 * Records a poll vote on a feed post by form-posting the feed_id and option_id fields as strings,
 * and decodes the reply as FeedPollMainResponse.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.FeedPollMainResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface PollApiService {
    /**
     * Both Field parameters need form encoding; without this annotation Retrofit fails when it
     * builds the method.
     */
    @FormUrlEncoded
    @POST("/{api_version}/feed-poll-record")
    suspend fun submitFeedPoll(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Field("feed_id") feedId: String,
        @Field("option_id") optionId: String
    ): Response<FeedPollMainResponse>
}
