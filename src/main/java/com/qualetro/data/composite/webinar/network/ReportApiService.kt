/*
 * Declares Retrofit suspend calls that fetch the list of report reasons and submit a report built
 * from them.
 */
package com.qualetro.data.composite.webinar.network

import com.qualetro.data.composite.webinar.network.model.request.ReportSubmitRequest
import com.qualetro.data.composite.webinar.network.model.response.ReportReasonApiResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface ReportApiService {
    
    /**
     * entityType defaults to WEBINAR, so callers reporting any other kind of entity must pass it
     * explicitly.
     */
    @GET("/api/v2/content-blocks/report/reasons")
    suspend fun getReportReasons(
        @HeaderMap headerMap: Map<String, String>,
        @Query("entityType") entityType: String = "WEBINAR"
    ): Response<BasePurpleResponse<ReportReasonApiResponse>>
    
    /**
     * Success carries no payload; the Unit envelope only signals the outcome.
     */
    @POST("/api/v2/content-blocks/report")
    suspend fun submitReport(
        @HeaderMap headerMap: Map<String, String>,
        @Body requestBody: ReportSubmitRequest
    ): Response<BasePurpleResponse<Unit>>
}
