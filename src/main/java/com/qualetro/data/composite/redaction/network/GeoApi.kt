/*
 * Two Retrofit suspend GET calls on the root path; the first requests only three fields unless
 * told otherwise.
 */
package com.qualetro.data.composite.redaction.network

import retrofit2.http.GET
import retrofit2.http.Query

interface GeoApi {
    @GET("/")
    suspend fun getCountryInfoFromIp(
        @Query("fields") fields: String = "success,country,country_code"
    ): GeoResponse


    @GET("/")
    suspend fun getIPInfo(): GeoIpInfoResponse

}
