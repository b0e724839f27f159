/*
 * Posts a click on an ncp subtype, sending the integer id as the ncp_subtype_id form field under a
 * caller-supplied api_version path segment.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.network.model.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface NcpApiService {
    /**
     * Retrofit rejects Field parameters unless the method is form-encoded, so this annotation must
     * stay.
     */
    @FormUrlEncoded
    @POST("/{api_version}/ncp-subtype/click")
    suspend fun registerGame(
        @HeaderMap headerMap: Map<String, String>,
        @Field("ncp_subtype_id") id: Int,
        @Path("api_version") apiVersion: String
    ): Response<BaseResponse<Any, Any>>
}
