/*
 * Declares the Retrofit endpoint that loads survey detail for one product type.
 */
package com.qualetro.mychat.ui.survey.data.remote

import com.qualetro.mychat.ui.survey.data.model.DfsDetailRes

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface DfsApi {
    /**
     * The productTypeId is put into the URL path, so a value of 5 requests
     * api/v2/brahma/client/survey/5.
     */
    @GET("api/v2/brahma/client/survey/{productTypeId}")
    fun getDfsDetail(@Path("productTypeId") productTypeId: String):Call<DfsDetailRes>
}
