package com.qualetro.mychat.ui.cme.remote

import com.qualetro.data.composite.cme.network.model.response.CmeDetailResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service interface for CME V2 API endpoints
 */
interface CmeV2ApiService {

    /**
     * Get individual CME detail (v2 endpoint)
     *
     * @param id CME ID
     * @param brief Whether to return brief details (default: true)
     * @return Call<BasePurpleResponse<CmeDetailResponse>>
     */
    @GET("/api/v2/brahma/client/cme/{id}")
    fun getCmeDetail(
        @Path("id") id: String,
        @Query("brief") brief: Boolean = true
    ): Call<BasePurpleResponse<CmeDetailResponse>>
}
