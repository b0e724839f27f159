/*
 * Declares the Retrofit GET for the offset-paged grand-round list. The filters string and offset
 * go as query parameters, and api_version fills a path segment under /api/v2.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.GRResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface GRApiService {

    @GET("/api/v2/{api_version}/grand-round-list")
    suspend fun getGR(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Query("offset") offset: Int,
        @Query("filters") filters: String
    ): Response<GRResponse>
}
