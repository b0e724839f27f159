/*
 * Declares the Retrofit endpoints for the DX_CARD feed. One call fetches a paged list and the
 * other fetches a single card's detail; both suspend and take a header map the caller builds.
 */
package com.qualetro.data.composite.dxfeed.network

import com.qualetro.data.composite.dxfeed.models.DxFeedDetailResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import models.dxfeed.DxFeedItemResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface DxFeedApiService {
    /**
     * The page index is sent as the pageNumber query parameter, although the Kotlin parameter is
     * called offset.
     */
    @GET("/api/v2/mdn/purple/feed/DX_CARD")
    suspend fun getDxFeedList(
        @HeaderMap headerMap: Map<String, String>,
        @Query("pageNumber") offset:Int,
        @Query("excludeCode") excludeCode:String,
    ): Response<BasePurpleResponse<List<DxFeedItemResponse?>?>>

    @GET("/api/v2/mdn/purple/feed/DX_CARD/{cardId}")
    suspend fun getDxFeedDetail(
        @HeaderMap headerMap: Map<String, String>,
        @Path("cardId") cardId:String,
    ): Response<BasePurpleResponse<DxFeedDetailResponse?>?>
}
