/*
 * Declares one GET with no parameters on a fixed relative path, which resolves against the
 * Retrofit base URL; the reply is decoded as GRResponse.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.GRResponse
import retrofit2.Response
import retrofit2.http.GET

interface MockAPiService {

    @GET("v1/36c3f156-4570-4af3-9bad-79c58d8e9d31")
    suspend fun mockApi(): Response<GRResponse>
}
