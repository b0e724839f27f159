/*
 * Pages through a user's profile timeline posts. The custom_id query value picks the profile,
 * offset picks the page, and api_version fills the path under /api/v2.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.profile.PostTabResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface PostTabApiService {

    @GET("/api/v2/{api_version}/profile/timeline")
    suspend fun getUserProfilePosts(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Query("offset") offset: Int,
        @Query("custom_id") customId: String
    ): Response<PostTabResponse>
}
