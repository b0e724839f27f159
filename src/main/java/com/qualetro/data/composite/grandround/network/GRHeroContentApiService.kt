/*
 * Declares one Retrofit GET for hero cards, whose payload is decoded as GRHeroContentLcData inside
 * BasePurpleResponse.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.GRHeroContentLcData
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Retrofit leaves out null query values, and limit defaults to null, so callers that pass only an
 * offset send no limit parameter at all.
 */
interface GRHeroContentApiService {

    /**
     * Fetch hero card items (offset-based pagination).
     */
    @GET("/api/v2/content-blocks/hero-cards")
    suspend fun getHeroCards(
        @HeaderMap headerMap: Map<String, String>,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int? = null
    ): Response<BasePurpleResponse<GRHeroContentLcData>>
}
