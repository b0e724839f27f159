/*
 * Fetches content suggestions for one entity, named by its entityCode, entityType and
 * entitySubType query values and paged by limit and offset. The reply wraps a list of
 * GRFeedProductsItemResponse in BasePurpleResponse.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.GRFeedProductsItemResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface SuggestionApiService {

    @GET("/api/v2/mdn/content/suggestions")
    suspend fun getSuggestions(
        @HeaderMap headerMap: Map<String, String>,
        @Query("entityCode") entityCode: String,
        @Query("entitySubType") entitySubType: String,
        @Query("entityType") entityType: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<BasePurpleResponse<List<GRFeedProductsItemResponse>>>
}
