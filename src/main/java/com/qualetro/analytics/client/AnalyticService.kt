/*
 * Declares the Retrofit POST calls that upload an AnalyticsRequest body and return AnalyticsRes.
 * Both are suspend functions, so they must be called from a coroutine. Per-call headers come from
 * the parameters, while the fixed client headers are added by AnalyticInterceptor in the client
 * built by RetrofitManager.
 */
package com.qualetro.analytics.client

import com.qualetro.analytics.model.AnalyticsRequest
import com.qualetro.analytics.model.AnalyticsRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
Interface for defining api services for analytics
 * */
interface AnalyticService {

    /**
     * Unlike the faccess call below, which sends a uuid header instead of credentials, this one
     * sends authorization and usersessiontoken. The nullable Response means callers handle null as
     * well as non-success codes.
     */
    @POST("/api/v2.1/event/video/logs/false")
    suspend fun sendEvents(
        @Header("authorization") auth: String,
        @Header("usersessiontoken") userSessionToken: String,
        @Header("releaseversion") releaseVersion: String,
        @Header("application-version") applicationVersion: String,
        @Header("accept-language") lang: String,
        @Header("allow-origin") origin: String,
        @Body req: AnalyticsRequest
    ): Response<AnalyticsRes>?

    @POST("/api/v2.1/event/faccess/video/logs/false")
    suspend fun sendEventFAccess(
        @Header("releaseversion") releaseVersion: String,
        @Header("application-version") applicationVersion: String,
        @Header("accept-language") lang: String,
        @Header("uuid") uuid: String,
        @Header("allow-origin") origin: String,
        @Body req: AnalyticsRequest
    ): Response<AnalyticsRes>?
}
