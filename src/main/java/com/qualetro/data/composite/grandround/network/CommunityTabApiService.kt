/*
 * Declares the paged GET that lists the posts of one community.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.GRResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface  CommunityTabApiService {
    /**
     * Retrofit adds each filters entry as a query parameter next to offset, so an empty map sends
     * only offset; id fills the {id} path segment.
     */
    @GET("/api/v2/{api_version}/community/{id}/posts")
    suspend fun getCommunityTabPosts(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Path(value = "id") id: String,
        @Query(value = "offset") offset: Int,
        @QueryMap filters: Map<String, String>
    ):Response<GRResponse>
}
