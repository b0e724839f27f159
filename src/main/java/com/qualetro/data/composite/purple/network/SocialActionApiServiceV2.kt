/*
 * Retrofit interface for sharing and bookmarking a content entity. Each call takes a header map
 * from the caller and returns the raw Response around a BasePurpleResponse.
 */
package com.qualetro.data.composite.purple.network

import com.qualetro.data.composite.purple.model.response.ShareContentResponse
import com.qualetro.data.composite.purple.network.model.request.BookmarkRequestParam
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface SocialActionApiServiceV2 {
    @GET("/api/v2/content-blocks/share-content")
    suspend fun share(
        @HeaderMap headerMap: Map<String, String>,
        @Query("entity_code") entityCode : String,
        @Query("entity_type") entityType : String
    ): Response<BasePurpleResponse<ShareContentResponse>>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, whereas
     * share's leading slash resolves from the host root. The <*> payload gives callers no typed
     * data.
     */
    @POST("api/v2/content-blocks/bookmark/bookmark-content")
    suspend fun bookmark(
        @HeaderMap headerMap: Map<String, String>,
        @Body request: BookmarkRequestParam
    ): Response<BasePurpleResponse<*>>

}
