/*
 * Declares the paged GET for the doctalk list, keyed by section and narrowed by optional product
 * and filter values.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.doctalk.DoctalkListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface DoctalkApiService {
    /**
     * The last four parameters default to null so Kotlin callers can omit them, and Retrofit drops
     * null query values; for example, passing only an offset of 0 and a section key sends just
     * offset and section_key.
     */
    @GET("/api/v2/{api_version}/doctalks/list")
    suspend fun getDoctalkList(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Query(value = "offset") offset: Int,
        @Query(value = "section_key") sectionKey: String,
        @Query(value = "product_by") productBy: String? = null,
        @Query(value = "product_by_id") productById: Int? = null,
        @Query(value = "filter_name") filterName: String? = null,
        @Query(value = "filter_value") filterValue: Int? = null
    ): Response<DoctalkListResponse>
}
