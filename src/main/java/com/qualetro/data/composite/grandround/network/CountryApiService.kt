/*
 * Declares the GET for the country list.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.CountryListMainResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface CountryApiService {
    /**
     * The path sits at the host root under the api_version segment and has no /api/v2 prefix.
     */
    @GET("/{api_version}/country-listv4")
    suspend fun getCountryList(@HeaderMap headerMap: Map<String, String>,
                               @Path("api_version") apiVersion: String):
            Response<CountryListMainResponse>
}
