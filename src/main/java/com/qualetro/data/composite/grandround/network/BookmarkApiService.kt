/*
 * Declares one form-encoded POST that sends an action, a product type and a product id to the
 * bookmark endpoint.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.network.model.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface BookmarkApiService {
    @FormUrlEncoded
    @POST("/{api_version}/bookmark/bookmark-product")
    suspend fun bookmark(@HeaderMap headerMap: Map<String, String>,
                         @Path("api_version") apiVersion: String,
                         @Field("action") action: String,
                         @Field("product_type") productType: String,
                         @Field("product_type_id") productTypeId: String):
            Response<BaseResponse<Any, Any>>
}
