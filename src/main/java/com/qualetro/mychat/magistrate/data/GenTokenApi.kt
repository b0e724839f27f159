/*
 * Retrofit call that suspends while fetching a user token and returns the raw Response.
 */
package com.qualetro.mychat.magistrate.data

import com.qualetro.mychat.magistrate.data.model.genToken.GenTokenResponse
import retrofit2.Response
import retrofit2.http.GET

interface GenTokenApi {

    @GET("/4.3/magistrate/user-token")
    suspend fun getToken():Response<GenTokenResponse>
}
