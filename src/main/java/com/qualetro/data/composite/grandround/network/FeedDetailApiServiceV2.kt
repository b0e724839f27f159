/*
 * Fetches one feed item's detail by feed_id and returns the raw ResponseBody, so the caller does
 * its own decoding; the version segment is fixed in the path.
 */
package com.qualetro.data.composite.grandround.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface FeedDetailApiServiceV2 {

    @GET("/4.3/feed-detail-v4")
    suspend fun getFeedDetail(
        @HeaderMap headerMap: Map<String, String>,
        @Query("feed_id") feedId: String
    ): Response<ResponseBody>
}
