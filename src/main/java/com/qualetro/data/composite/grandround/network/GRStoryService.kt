/*
 * Requests one offset-based page of user stories and decodes it into GRBaseStoryResponse. A
 * caller-chosen version string goes as a query parameter, and no api_version path segment is used.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.GRBaseStoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface GRStoryService {

    @GET("/api/v2/user-stories/story")
    suspend fun getStoryListing(
        @HeaderMap headerMap: Map<String, String>,
        @Query("offset") offset: Int,
        @Query("version") version: String
    ): Response<GRBaseStoryResponse>
}
