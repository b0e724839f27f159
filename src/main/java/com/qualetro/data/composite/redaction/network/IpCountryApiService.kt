/*
 * Retrofit call whose leading-slash path resolves from the base URL's host root, returning the raw
 * body unparsed.
 */
package com.qualetro.data.composite.redaction.network

import okhttp3.ResponseBody
import retrofit2.http.GET

interface IpCountryApiService {
    @GET("/cdn-cgi/trace")
    suspend fun getIpTrace(): ResponseBody
}
