/*
 * Declares Retrofit suspend calls that load a product's polls and submit a chosen option, both on
 * the same path under GET and POST.
 */
package com.qualetro.data.composite.webinar.network

import com.qualetro.data.composite.webinar.network.model.response.DQPollApiResponse
import com.qualetro.data.composite.webinar.network.model.response.DQSubmitPollApiResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface DQPollApiService {

    @GET("/v2/poll")
    suspend fun getPolls(
        @HeaderMap headerMap: Map<String, String>,
        @Query("product_id") productId: Int,
        @Query("product_type") productType: Int,
    ): Response<DQPollApiResponse>

    /**
     * FormUrlEncoded makes the four Field values travel as an application/x-www-form-urlencoded
     * body rather than as query parameters.
     */
    @FormUrlEncoded
    @POST("/v2/poll")
    suspend fun submitPoll(
        @HeaderMap headerMap: Map<String, String>,
        @Field("option_id") optionId: Int,
        @Field("poll_id") pollId: Int,
        @Field("product_id") productId: Int,
        @Field("product_type") productType: Int,
    ): Response<DQSubmitPollApiResponse>
}
