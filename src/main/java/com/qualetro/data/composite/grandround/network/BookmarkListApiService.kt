/*
 * Declares the paged GET for the bookmark feed, filtered by entity type and an optional sub-type.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.bookmarkList.BookmarkListingResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface BookmarkListApiService {
    /**
     * The path has no api_version segment; Retrofit leaves a null entitySubType out of the query,
     * while entity_type and offset are always sent.
     */
    @GET("/api/v2/content-blocks/home-feed/bookmark")
    suspend fun getBookmarkList(@HeaderMap headerMap: Map<String, String>,
                          @Query(value = "entity_type") entityType: String,
                          @Query(value = "entity_sub_type") entitySubType: String?,
                          @Query(value = "offset") offset: Int):
            Response<BasePurpleResponse<BookmarkListingResponse>>
}
