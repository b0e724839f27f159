/*
 * Fetches the product filter list under a caller-supplied api_version path segment and decodes it
 * into ProductFilterListBaseResponse.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.productFilter.ProductFilterListBaseResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductFilterApiService {

    /**
     * The path already carries product_type=8, and Retrofit appends the productType argument after
     * it as a second product_type query value.
     */
    @GET("/{api_version}/list/filter-list_V2?product_type=8")
    suspend fun getProductFilters(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Query("product_type") productType : Int
    ): Response<ProductFilterListBaseResponse>
}
