/*
 * Declares one Retrofit suspend call that fetches a page of live comments, starting at offset, for
 * an item chosen by the numeric type and type_id.
 */
package com.qualetro.data.composite.webinar.network

import com.qualetro.data.composite.webinar.network.model.response.LiveCommentApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface DQLiveCommentApiService {

    @GET("/comment/get")
    suspend fun getLiveComments(
        @HeaderMap headerMap: Map<String, String>,
        @Query("offset") offset: Int,
        @Query("type") type: Int,
        @Query("type_id") typeId: Int,
    ): Response<LiveCommentApiResponse>
}
