/*
 * Declares the webinar calls: an offset-paged list filtered by section and speciality, a
 * registration form lookup, and three ways to call the same notifyme registration path. The GET
 * variant sends everything as query parameters. One POST adds a caller-built raw body to those
 * query values, and the other POST sends only a typed WebinarRegisterRequestBody serialized by the
 * converter. Every call takes caller headers and an api_version path segment under /api/v2.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestBody
import com.qualetro.data.composite.grandround.network.model.response.WebinarRegisterFormMainResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarRecordsResponse
import com.qualetro.data.network.model.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WebinarApiService {
    @GET("/api/v2/{api_version}/webinar/v2/list")
    suspend fun getWebinarList(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Query("offset") offset: Int,
        @Query("section_key") sectionKey: String,
        @Query("speciality_id") specialityId: Int
    ): Response<WebinarRecordsResponse>

    /**
     * Returns the form definition for one product, chosen by form_type, product_id and
     * product_type; only_labels is sent as an Int query value.
     */
    @GET("/api/v2/{api_version}/form-control/detail")
    suspend fun getWebinarRegisterForm(@HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Query("form_type") formType: String,
        @Query("product_id") productId: Int,
        @Query("product_type") productType: Int,
        @Query("only_labels") onlyLabels: Int
    ):Response<WebinarRegisterFormMainResponse>

    /**
     * Sends all registration data, including the consent value and consent type, as query
     * parameters on a GET with no body.
     */
    @GET("/api/v2/{api_version}/webinar/notifyme")
    suspend fun registerForWebinar(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Query("page_type") pageType: String,
        @Query("product_type") productType: String,
        @Query("product_type_id") productTypeId: String,
        @Query("consent") consent: Int,
        @Query("consent_type") consentType: String,
    ): Response<BaseResponse<Any, Any>>

    /**
     * Uses the same path as registerForWebinar but as a POST: consent and product values stay in
     * the query string, and the caller-built formDataRequest becomes the body.
     */
    @POST("/api/v2/{api_version}/webinar/notifyme")
    suspend fun registerForWebinarExplicit(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Query("consent") consent: Int,
        @Query("consent_type") consentType: String,
        @Query("product_type") productType: String,
        @Query("product_type_id") productTypeId: String,
        @Query("page_type") pageType: String,
        @Body formDataRequest: RequestBody?
    ): Response<BaseResponse<Any, Any>>

    /**
     * Sends no query values; everything the server receives beyond headers comes from the
     * converter-serialized WebinarRegisterRequestBody.
     */
    @POST("/api/v2/{api_version}/webinar/notifyme")
    suspend fun registerForWebinarExplicitWithoutForm(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Body requestBody: WebinarRegisterRequestBody
    ): Response<BaseResponse<Any, Any>>
}
