/*
 * Retrofit declarations for the event endpoints: two offset-paged list reads and a form-encoded
 * "going" mark. Each returns the raw Retrofit Response, so callers check the HTTP status and body
 * themselves. Every call takes a caller-built header map and an api_version value that fills the
 * leading path segment.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.EventMarkGoingItemResponse
import com.qualetro.data.composite.grandround.network.model.response.event.EventBaseResponse
import com.qualetro.data.composite.grandround.network.model.response.event.OnlineEventBaseResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EventApiService {

    @GET("/{api_version}/event/list_v2")
    suspend fun getEventList(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Query("offset") offset: Int,
        @Query("list_type") listType: String,
        @Query("filter") filter: String
    ): Response<EventBaseResponse>

    /**
     * Takes the same query parameters as getEventList but calls the event-v3 path, and decodes the
     * reply into OnlineEventBaseResponse.
     */
    @GET("/{api_version}/event-v3/event-list")
    suspend fun getOnlineEventList(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Query("offset") offset: Int,
        @Query("list_type") listType: String,
        @Query("filter") filter: String
    ): Response<OnlineEventBaseResponse>

    /**
     * FormUrlEncoded is required because eventId travels as the event_id form field in the POST
     * body.
     */
    @FormUrlEncoded
    @POST("/{api_version}/event/going")
    suspend fun markGoing(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Field("event_id") eventId: String
    ): Response<EventMarkGoingItemResponse>
}
