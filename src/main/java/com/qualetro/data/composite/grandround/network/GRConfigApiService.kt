/*
 * Loads the home configuration with a single GET that takes only headers and no path or query
 * parameters. The GRHomeConfigLcData payload comes wrapped in BasePurpleResponse.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.GRHomeConfigLcData
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface GRConfigApiService {

    @GET("/api/v2/mdn/app/config/home")
    suspend fun getHomeConfig(
        @HeaderMap headerMap: Map<String, String>,
    ): Response<BasePurpleResponse<GRHomeConfigLcData>>
}
