/*
 * Fetches whatsmyip.php relative to the base URL, keeping the raw body and HTTP status.
 */
package com.qualetro.data.composite.redaction.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface WhatsMyIpApi {
    @GET("whatsmyip.php")
    suspend fun getClientIp(): Response<ResponseBody>
}
