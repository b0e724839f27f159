/*
 * Declares a Retrofit endpoint that fetches one page of events by page number and size, and keeps
 * one shared client for it in the companion. Callers go through api. The first access builds the
 * Retrofit instance, whose OkHttp client logs full request and response bodies and applies
 * AnalyticsHPInterceptor, with its base URL taken from DCInitNetworkUtils.analyticsPurple.
 */
package com.qualetro.mychat.appconfig

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import src.dcapputils.network.DCInitNetworkUtils

interface AnalyticsHPService {

    @GET("/api/v2/event/hpe")
    suspend fun getEvents(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<AnalyticsHPRes>

    companion object {

        // Built once, on the first access to api, so the base URL is read at that moment; a later
        // change to analyticsPurple does not reach this instance.
        private val retrofit: Retrofit by lazy {
            val logging = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
            val client = OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(AnalyticsHPInterceptor())
                .build()

            Retrofit.Builder()
                .baseUrl(DCInitNetworkUtils.analyticsPurple)
                .addConverterFactory(GsonConverterFactory.create()) // Use Gson for JSON parsing
                .client(client)
                .build()
        }

        val api: AnalyticsHPService by lazy {
            retrofit.create(AnalyticsHPService::class.java)
        }
    }
}
