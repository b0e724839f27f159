/*
 * Declares Retrofit suspend calls that load a consent form definition and record a user's consent
 * for content. Providing and submitting consent share one path and differ only in HTTP method and
 * whether a body is sent.
 */
package com.qualetro.data.composite.webinar.network

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitBody
import com.qualetro.data.network.model.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Consent API service for webinars.
 */
interface ConsentAPIService {

    /**
     * Returns a loosely typed envelope, so callers must interpret the Any payloads themselves;
     * onlyLabels is sent as an integer.
     */
    @GET("/api/v2/7.0/form-control/detail")
    suspend fun getConsentData(
        @HeaderMap headerMap: Map<String, String>,
        @Query("product_type") productType: Int,
        @Query("product_id") productId: Int,
        @Query("form_type") formType: String,
        @Query("only_labels") onlyLabels: Int
    ): Response<BaseResponse<Any, Any>>

    /**
     * Sends consent through a GET whose parameters come wholly from the caller's query map.
     */
    @GET("/api/v2/content/notify")
    suspend fun provideConsent(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>
    ): Response<PurpleBaseResponse<Any>>

    @POST("/api/v2/content/notify")
    suspend fun submitConsent(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>,
        @Body body: WebinarConsentSubmitBody
    ): Response<PurpleBaseResponse<Any>>
}
