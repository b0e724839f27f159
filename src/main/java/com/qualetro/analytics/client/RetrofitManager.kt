/*
 * Lazily builds one AnalyticService and caches it for reuse. getApi builds only when nothing is
 * cached, so once a service exists, any later base URL has no effect.
 */
package com.qualetro.analytics.client

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    private var retrofit: AnalyticService? = null

    private fun createApi(baseUrl: String): AnalyticService? {
        var analyticService: AnalyticService? = null
        // An empty base URL returns null and leaves the cache unset.
        if (baseUrl.isNotEmpty()) {
            //Creating interceptor to log API Request & Response
            val interceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
                // Keep credentials out of the logs
                redactHeader("authorization")
                redactHeader("usersessiontoken")
            }

            //Creating Builder
            val builder: Retrofit.Builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())

            val httpClient = OkHttpClient.Builder()
            httpClient.addInterceptor(interceptor)
            // Added after the logger, so logged requests lack the headers this interceptor adds.
            httpClient.addInterceptor(AnalyticInterceptor())

            val retrofit = builder.client(httpClient.build()).build()
            analyticService = retrofit.create(AnalyticService::class.java)
            RetrofitManager.retrofit = analyticService
        }
        return analyticService
    }

    fun getApi(baseUrl: String): AnalyticService? {
        return try {
            // The !! throws when nothing is cached, which sends control to createApi.
            retrofit!!
        } catch (e: Exception) {
            createApi(baseUrl)
        }
    }
}
