/*
 * Declares the Retrofit endpoints for webinar content under api/v2. These cover sections, details,
 * filter lookups, content lists, suggestions, speakers, stream info, likes, bookmarks,
 * certificates, video progress and rewards summaries. Every call is a suspend function that takes
 * a header map built by the caller and sent as request headers, so the headers are chosen per call
 * rather than here. Each call returns a retrofit Response, so the caller must check the HTTP
 * status and body itself. Most bodies arrive wrapped in BasePurpleResponse, while the section and
 * stream calls decode straight into their own response types.
 */
package com.qualetro.data.composite.webinar.network

import com.qualetro.data.composite.cme.network.model.response.WebinarTotalPointEarnedResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarSectionResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarSectionWithKeyResponse
import com.qualetro.data.composite.webinar.network.model.request.SaveVideoProgressRequest
import com.qualetro.data.composite.webinar.network.model.request.WebinarBookmarkRequest
import com.qualetro.data.composite.webinar.network.model.response.DQWBCompletedItem
import com.qualetro.data.composite.webinar.network.model.response.WebinarCertificateResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarContentItem
import com.qualetro.data.composite.webinar.network.model.response.WebinarDetailResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarFilterItemResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarLikeListResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarSpeakerDetailResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarSpeakerResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarStreamInfoResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarSuggestionsResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation. Paths that start with a slash resolve from the host root,
 * while the two rewards paths without one resolve relative to the base URL's path, so the two
 * styles differ only when that base URL carries a path segment. Any nullable query argument left
 * null is dropped from the URL. The codes list is sent as one repeated codes parameter per
 * element, so an empty list sends none. The certificate call defaults its body to the JSON text
 * {}, so callers can POST without building one.
 */
interface WebinarApiServiceV2 {

    // ============ CONTENT/SECTION ============
    @GET("/api/v2/content/section")
    suspend fun getSectionData(
        @HeaderMap headerMap: Map<String, String>,
        @Query("entityType") entityType: String
    ): Response<WebinarSectionResponse>

    /**
     * Hits the same URL as getSectionData but adds a key and an optional spkr filter, and decodes
     * into a different response type. The two are therefore not interchangeable even though the
     * server path matches. When speakerCode is null the spkr parameter is left out entirely, so
     * the request carries only entityType and key.
     */
    @GET("/api/v2/content/section")
    suspend fun getSectionDataWithKey(
        @HeaderMap headerMap: Map<String, String>,
        @Query("entityType") entityType: String,
        @Query("key") key: String,
        @Query("spkr") speakerCode: String? = null
    ): Response<WebinarSectionWithKeyResponse>

    // ============ CONTENT/DETAIL ============
    @GET("/api/v2/content/{contentId}")
    suspend fun getWebinarDetail(
        @HeaderMap headerMap: Map<String, String>,
        @Path("contentId") contentId: String,
        @Query("entityType") entityType: String?
    ): Response<BasePurpleResponse<WebinarDetailResponse>>

    // ============ CONTENT/FILTER ============
    @GET("/api/v2/content/lookup")
    suspend fun getFilterItems(
        @HeaderMap headerMap: Map<String, String>,
        @Query("section") section: String
    ): Response<BasePurpleResponse<List<WebinarFilterItemResponse>>>

    // ============ CONTENT (filtered) ============
    @GET("/api/v2/content")
    suspend fun getFilteredWebinarContent(
        @HeaderMap headerMap: Map<String, String>,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("spec") specialities: String? = null,
        @Query("spkr") speakers: String? = null
    ): Response<BasePurpleResponse<List<WebinarContentItem>>>

    // ============ CONTENT SUGGESTIONS ============
    @GET("/api/v2/content/{code}/suggestions")
    suspend fun getContentSuggestions(
        @HeaderMap headerMap: Map<String, String>,
        @Path("code") code: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("section") section: String? = null
    ): Response<BasePurpleResponse<List<WebinarSuggestionsResponse>>>

    // ============ USER LIST ============
    @GET("/api/v2/profile/client/user-list")
    suspend fun getUserListByCodes(
        @HeaderMap headerMap: Map<String, String>,
        @Query("codes") codes: List<String>
    ): Response<BasePurpleResponse<List<WebinarSpeakerResponse>>>

    // ============ WEBINAR CERTIFICATE ============
    @POST("/api/v2/content/{contentId}/rewards/certificate")
    suspend fun getWebinarCertificate(
        @HeaderMap headerMap: Map<String, String>,
        @Path("contentId") contentId: String,
        @Body emptyBody: RequestBody = "{}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    ): Response<BasePurpleResponse<WebinarCertificateResponse>>

    // ============ VIDEO PROGRESS ============
    @POST("/api/v2/content/rewards/progress")
    suspend fun saveVideoProgress(
        @HeaderMap headerMap: Map<String, String>,
        @Body requestBody: SaveVideoProgressRequest
    ): Response<BasePurpleResponse<Any>>

    // ============ WEBINAR STREAM INFO ============
    @GET("/api/v2/content/{contentId}/stream")
    suspend fun getWebinarStreamInfo(
        @HeaderMap headerMap: Map<String, String>,
        @Path("contentId") contentId: String
    ): Response<WebinarStreamInfoResponse>

    // ============ WEBINAR BOOKMARK ============
    @POST("/api/v2/content-blocks/bookmark/bookmark-content")
    suspend fun bookmarkWebinar(
        @HeaderMap headerMap: Map<String, String>,
        @Body requestBody: WebinarBookmarkRequest
    ): Response<BasePurpleResponse<Any>>

    // ============ WEBINAR LIKE LIST ============
    @GET("/api/v2/content-blocks/like")
    suspend fun getWebinarLikeList(
        @HeaderMap headerMap: Map<String, String>,
        @Query("offset") offset: Int,
        @Query("entity_type") entityType: String,
        @Query("entity_code") entityCode: String
    ): Response<BasePurpleResponse<WebinarLikeListResponse>>

    // ============ SPEAKER BY SECTION ============
    @GET("/api/v2/content/speaker")
    suspend fun getSpeakerBySection(
        @HeaderMap headerMap: Map<String, String>,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("section") section: String
    ): Response<BasePurpleResponse<List<WebinarSpeakerResponse>>>

    // ============ SPEAKER DETAIL ============
    @GET("/api/v2/content/speaker/{speakerId}")
    suspend fun getSpeakerDetail(
        @HeaderMap headerMap: Map<String, String>,
        @Path("speakerId") speakerId: String
    ): Response<BasePurpleResponse<WebinarSpeakerDetailResponse>>

    // ============ CONTENT BY SECTION ============
    @GET("/api/v2/content")
    suspend fun getContentBySection(
        @HeaderMap headerMap: Map<String, String>,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("section") section: String,
        @Query("spkr") spkr: String? = null
    ): Response<BasePurpleResponse<List<WebinarContentItem>>>

    // ============ WEBINAR COMPLETED LIST ============
    @GET("api/v2/content/rewards")
    suspend fun webinarCompletedList(
        @HeaderMap headerMap: Map<String, String>,
        @Query("offset") offset: Int,
        @Query("section") section: String,
        @Query("sd") from: Long? = null,
        @Query("ed") to: Long? = null
    ): Response<BasePurpleResponse<List<DQWBCompletedItem>>>

    // ============ CME TOTAL POINTS EARNED ============
    @GET("api/v2/content/rewards/summary")
    suspend fun getCmeTotalPointsEarned(
        @HeaderMap headerMap: Map<String, String>,
        @Query("sd") from: Long? = null,
        @Query("ed") to: Long? = null,
        @Query("entityType") entityType: String? = null
    ): Response<BasePurpleResponse<WebinarTotalPointEarnedResponse>>
}
