/*
 * Posts a chat connection status update under a caller-supplied api_version. The caller builds the
 * raw okhttp RequestBody, so its content type and encoding are set before this call.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.network.model.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApiService {

    @POST("/{api_version}/chat/user-connection")
    suspend fun updateConnectionStatus(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Body requestBody: RequestBody?
    ): Response<BaseResponse<Any, Any>>

}
