/*
 * Retrieves one offset-based page of webinar statistics under a caller-supplied api_version path
 * segment and decodes it into WebinarStatsResponse. Unlike the other webinar calls, this path has
 * no /api/v2 prefix.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarStatsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface WebinarStatsApiService {

    @GET("/{api_version}/webinar/webinar-stats-list")
    suspend fun getWebinarStats(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Query("offset") offset: Int
    ): Response<WebinarStatsResponse>
}
