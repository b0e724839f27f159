/*
 * Assembles a Retrofit instance over a new OkHttp client. Callers chain addConverterFactory,
 * addCallAdapterFactory and addInterceptor, which feed the two inner builders, and then call build
 * with a base URL. build sets timeouts and a logging interceptor on the OkHttp builder, attaches
 * the client, and appends Gson and RxJava2 factories after any the caller supplied.
 */
package com.qualetro.data.network.builder

import com.qualetro.data.network.exceptions.InvalidUrlException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

public class NetworkClientBuilder() {
    private val retrofitBuilder: Retrofit.Builder
    private val okHttpClientBuilder: OkHttpClient.Builder
    private var logLevel: HttpLoggingInterceptor.Level
    /**
     * Sets 120-second read, connect and write timeouts and appends a logging interceptor at
     * logLevel, so it runs after any interceptors added earlier.
     */
    private fun provideOkHttpClient(): OkHttpClient {
        okHttpClientBuilder.readTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)

        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = logLevel
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor)

        return okHttpClientBuilder.build()
    }

    init {
        retrofitBuilder = Retrofit.Builder()
        okHttpClientBuilder = OkHttpClient.Builder()
        logLevel = HttpLoggingInterceptor.Level.NONE
    }

    open fun addCallAdapterFactory(callAdapterFactory: retrofit2.CallAdapter.Factory)
            : NetworkClientBuilder {
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory)
        return this
    }

    open fun addConverterFactory(converterFactory: retrofit2.Converter.Factory)
            : NetworkClientBuilder {
        retrofitBuilder.addConverterFactory(converterFactory)
        return this
    }

    open fun addInterceptor(interceptor: Interceptor)
            : NetworkClientBuilder {
        okHttpClientBuilder.addInterceptor(interceptor)
        return this
    }

    /**
     * Rejects an empty URL. Retrofit consults factories in the order they were added, so
     * converters from addConverterFactory take precedence over the Gson one appended here.
     */
    open fun build(baseUrl: String): Retrofit {
        if (baseUrl.isEmpty()) throw InvalidUrlException("Base url expected")

        val okHttpClient = provideOkHttpClient()

        return retrofitBuilder
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }


}
