/*
 * Creates a Retrofit service on each call. The mapper turns the host into a URL and an optional
 * interceptor, which feed a new NetworkClientBuilder.
 */
package com.qualetro.data.network.client

import com.google.gson.Gson
import com.qualetro.data.network.builder.NetworkClientBuilder
import com.qualetro.data.network.mapper.NetworkConfigMapper
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class NetworkClient
@Inject
constructor(
    private val networkConfigMapper: NetworkConfigMapper,
) {

    fun <T> getService(
        host: NetworkHost,
        service: Class<T>,
        gson: Gson? = null,
    ): T {
        val serviceConfig = networkConfigMapper.convert(host)
        val url = serviceConfig.url
        val interceptor = serviceConfig.interceptor

        // check throws IllegalStateException on an empty URL, so the builder's own empty-URL check
        // is never reached from here.
        check(url.isNotEmpty()) { "Url can't be empty" }

        val networkClientBuilder = NetworkClientBuilder().also {
            // The supplied Gson, or a default one, is registered before the builder's own Gson
            // factory, so it handles conversion.
            var converterFactory = GsonConverterFactory.create(gson ?: Gson())
            it.addConverterFactory(converterFactory)
            if (interceptor != null) it.addInterceptor(interceptor)
        }

        return networkClientBuilder.build(url).create(service)
    }
}
