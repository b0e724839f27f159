/*
 * Declares the Retrofit endpoint that fetches CME detail for a lesson, with caller-supplied
 * headers and the API version filled into the path.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.GRCmeDetailCourseResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface CmeApiService {

    /**
     * Returns the raw Response instead of the body, so the caller can read the HTTP status and
     * error body as well as the parsed course.
     */
    @GET("/{api_version}/cme/detail?")
    suspend fun getCmeDetail(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Query("lesson_id") lessonId: Int,
        @Query("type") type: String,
    ): Response<GRCmeDetailCourseResponse>
}
