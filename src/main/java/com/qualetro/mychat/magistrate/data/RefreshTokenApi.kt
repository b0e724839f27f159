/*
 * Declares the Retrofit endpoint that posts a raw request body to the refresh-token path and
 * returns the full HTTP response.
 */
package com.qualetro.mychat.magistrate.data

import com.qualetro.mychat.magistrate.data.model.refreshToken.RefreshTokenResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenApi {
    @POST("/api/v2/refreshToken")
    suspend fun getRefreshToken(@Body reqBody: RequestBody): Response<RefreshTokenResponse>
}
