/*
 * Retrofit endpoint that fetches the user token with a GET and returns the raw Response.
 */
package com.qualetro.data.network.service

import com.qualetro.data.network.model.response.token.GenTokenResponse
import retrofit2.Response
import retrofit2.http.GET

interface TokenService {
        @GET("/4.3/magistrate/user-token")
        suspend fun getToken(): Response<GenTokenResponse>
}
