/*
 * Declares the Retrofit endpoints for CME content: fetching and submitting questions, video watch
 * logs, parent-module steps, certificates, listing, detail and credit totals. Each call is a
 * suspend function that takes a header map and returns a Retrofit Response. HTTP error codes
 * therefore arrive as a non-successful Response, while transport failures throw from the suspended
 * call. Every path begins with a slash, so Retrofit resolves it against the host of the base URL
 * and ignores any path the base URL carries. Every body is wrapped in BasePurpleResponse except
 * getCmeDetail, which is parsed straight into GRCmeDetailCourseResponse.
 */
package com.qualetro.data.composite.cme.network

import com.qualetro.data.composite.cme.network.model.request.CmeParentModuleStepUpdateRequestParam
import com.qualetro.data.composite.cme.network.model.request.SubmitQuestionRequestParam
import com.qualetro.data.composite.cme.network.model.request.VideoWatchLogRequest
import com.qualetro.data.composite.cme.network.model.request.WatchTimeVideoWatchLog
import com.qualetro.data.composite.cme.network.model.response.CmeDetailResponse
import com.qualetro.data.composite.cme.network.model.response.CmeItemResponse
import com.qualetro.data.composite.cme.network.model.response.CmeParentModuleDetailResponse
import com.qualetro.data.composite.cme.network.model.response.CmeParentModulesListResponse
import com.qualetro.data.composite.cme.network.model.response.CmeQuestionResponse
import com.qualetro.data.composite.cme.network.model.response.NextStepData
import com.qualetro.data.composite.cme.network.model.response.ScreenRenderResponse
import com.qualetro.data.composite.cme.network.model.response.SubmitQuestionResponse
import com.qualetro.data.composite.cme.network.model.response.TotalPointEarnedResponse
import com.qualetro.data.composite.cme.network.model.response.VideoWatchLogResponse
import com.qualetro.data.composite.grandround.network.model.response.GRCmeDetailCourseResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CmeApiService {
    /**
     * Same URL as getPreviewAnswers and submitQuestion; only the GET method and the metaCode and
     * prvcmp query keys distinguish this request.
     */
    @GET("/api/v2.1/brahma/client/cme/{code}/questions")
    suspend fun getQuestion(
        @HeaderMap headerMap: Map<String, String?>,
        @Path("code") code: String,
        @Query("metaCode") metaCode: String,
        @Query("prvcmp") prvCmp: Boolean,
    ): Response<BasePurpleResponse<CmeQuestionResponse>>

    /**
     * Sends preview instead of metaCode; previewCompleted maps to the same prvcmp key that
     * getQuestion fills from prvCmp.
     */
    @GET("/api/v2.1/brahma/client/cme/{code}/questions")
    suspend fun getPreviewAnswers(
        @HeaderMap headerMap: Map<String, String?>,
        @Path("code") code: String,
        @Query("preview") preview: Boolean,
        @Query("prvcmp") previewCompleted: Boolean,
    ): Response<BasePurpleResponse<CmeQuestionResponse>>

    @GET("/api/v2.1/brahma/client/cme/{code}/section/{sCode}/questions")
    suspend fun getQuestionsPreview(
        @HeaderMap headerMap: Map<String, String?>,
        @Path("code") code: String,
        @Path("sCode") sCode: String,
        @Query("preview") preview: Boolean,
    ): Response<BasePurpleResponse<CmeQuestionResponse>>
    /**
     * Uses the v2 path rather than v2.1 and sends no body, so code in the path is the only request
     * data besides the headers.
     */
    @POST("/api/v2/brahma/client/cme/{code}/submit")
    suspend fun submitCmeTest(
        @HeaderMap headerMap: Map<String, String?>,
        @Path("code") code: String,
    ): Response<BasePurpleResponse<SubmitQuestionResponse>>

    /**
     * POST to the same URL that getQuestion reads, with SubmitQuestionRequestParam serialized as
     * the body by the configured converter.
     */
    @POST("/api/v2.1/brahma/client/cme/{code}/questions")
    suspend fun submitQuestion(
        @HeaderMap headerMap: Map<String, String?>,
        @Path("code") code: String,
        @Body requestBody: SubmitQuestionRequestParam
    ): Response<BasePurpleResponse<SubmitQuestionResponse>>

    @POST("/api/v2/sangrah/sqs/logs")
    suspend fun sendVideoWatchLog(
        @HeaderMap headerMap: Map<String, String?>,
        @Body requestBody: VideoWatchLogRequest
    ): Response<BasePurpleResponse<String>>
    /**
     * Reads from the same logs URL that sendVideoWatchLog posts to, passing entity and sub-entity
     * identifiers as snake_case query keys.
     */
    @GET("/api/v2/sangrah/sqs/logs")
    suspend fun sendVideoWatchLogGet(
        @HeaderMap headerMap: Map<String, String?>,
        @Query("entity_type") entityType: String,
        @Query("entity_code") entityCode: String,
        @Query("sub_entity_type") subEntityType: String,
        @Query("sub_entity_code") subEntityCode: String,
    ): Response<BasePurpleResponse<VideoWatchLogResponse>>

    /**
     * Separate stream-logs endpoint whose body type, WatchTimeVideoWatchLog, differs from the
     * VideoWatchLogRequest used by sendVideoWatchLog.
     */
    @POST("/api/v2/content/stream/logs")
    suspend fun sendWatchTimeVideoWatchLog(
        @HeaderMap headerMap: Map<String, String?>,
        @Body requestBody: WatchTimeVideoWatchLog,
    ) : Response<BasePurpleResponse<String>>

    /**
     * detail_page=true is fixed in the relative URL, so every call carries it without needing a
     * parameter.
     */
    @GET("/api/v2.1/brahma/client/cme/{code}/parent-module-list?detail_page=true")
    suspend fun getParentModuleList(
        @HeaderMap headerMap: Map<String, String?>,
        @Path("code") code: String
    ): Response<BasePurpleResponse<CmeParentModulesListResponse>>

    @GET("/api/v2.1/brahma/client/cme/{code}/parent-module/{sectionCode}/steps?detail_page=true")
    suspend fun getParentModuleDetail(
        @HeaderMap headerMap: Map<String, String?>,
        @Path("code") code: String,
        @Path("sectionCode") sectionCode: String
    ): Response<BasePurpleResponse<CmeParentModuleDetailResponse>>

    /**
     * Same cmeCode and parentModuleCode path pair as getCmeParentModuleNextStep; the step change
     * travels in the body, and the reply holds only a String.
     */
    @PUT("/api/v2.1/brahma/client/cme/{cmeCode}/parent-module/{parentModuleCode}/step/update")
    suspend fun updateCmeParentModuleStep(
        @HeaderMap headerMap: Map<String, String?>,
        @Path("cmeCode") cmeCode: String,
        @Path("parentModuleCode") parentModuleCode: String,
        @Body requestBody: CmeParentModuleStepUpdateRequestParam,
    ): Response<BasePurpleResponse<String>>

    @GET("/api/v2.1/brahma/client/cme/{cmeCode}/parent-module/{parentModuleCode}/next-step")
    suspend fun getCmeParentModuleNextStep(
        @HeaderMap headerMap: Map<String, String?>,
        @Path("cmeCode") cmeCode: String,
        @Path("parentModuleCode") parentModuleCode: String,
    ): Response<BasePurpleResponse<NextStepData>>

    @GET("/api/v2.1/brahma/client/cme/screen-render")
    suspend fun getCmeScreenRender(
        @HeaderMap headerMap: Map<String, String?>,
        @Query("version") version: String?,
    ): Response<BasePurpleResponse<ScreenRenderResponse>>

    @GET("/api/v2.1/brahma/client/cme/{code}/certificate")
    suspend fun getCmeCertificate(
        @HeaderMap headerMap: Map<String, String?>,
        @Path("code") code: String,
    ): Response<BasePurpleResponse<String>>
    /**
     * pageNumber, pageSize and section have no defaults and must be passed, though each may be
     * null; every null is dropped, so headers plus three nulls request the bare list URL.
     */
    @GET("/api/v2.1/brahma/client/cme")
    suspend fun getCmeList(
        @HeaderMap headerMap: Map<String, String?>,
        @Query("pageNumber") pageNumber: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("section") section: String?,
        @Query("cmeType") cmeType: String? = null,
        @Query("specialties") specialties:String? = null,
        @Query("codes") codes: String? = null,
        @Query("legacyIds") legacyIds: String? = null,
        @Query("dateRangeType") dateRangeType: String? = null,
        @Query("duration") duration: Int? = null,
        @Query("from") from: String? = null,
        @Query("to") to : String? = null,
        @Query("codesToRemove") codesToRemove: String? = null
    ): Response<BasePurpleResponse<List<CmeItemResponse>>>
    /**
     * Takes a required integer id on the v2 path, whereas getCmeDetailV2 addresses one item by
     * string id on v2.1.
     */
    @GET("/api/v2/brahma/client/cme/detail/list")
    suspend fun getCmeDetailList(
        @HeaderMap headerMap: Map<String, String?>,
        @Query("id") id: Int
    ): Response<BasePurpleResponse<List<CmeDetailResponse>>>


    /**
     * api_version fills a segment inside the URL; lesson_id and type are both required.
     */
    @GET("/api/v2/brahma/client/{api_version}/cme/detail?")
    suspend fun getCmeDetail(
        @HeaderMap headerMap: Map<String, String?>,
        @Path("api_version") apiVersion: String,
        @Query("lesson_id") lessonId: Int,
        @Query("type") type: String
    ): Response<GRCmeDetailCourseResponse>

    @GET("/api/v2.1/brahma/client/cme/{id}")
    suspend fun getCmeDetailV2(
        @HeaderMap headerMap: Map<String, String?>,
        @Path("id") id: String
    ): Response<BasePurpleResponse<CmeDetailResponse>>

    /**
     * Every filter defaults to null and is then omitted; the same four filter keys appear on
     * getCmeList.
     */
    @GET("/api/v2.1/brahma/client/cme/credit/total")
    suspend fun getCmeTotalPointsEarned(
        @HeaderMap headerMap: Map<String, String?>,
        @Query("dateRangeType") dateRangeType: String? = null,
        @Query("duration") duration: Int? = null,
        @Query("from") from: String? = null,
        @Query("to") to : String? = null,
    ): Response<BasePurpleResponse<TotalPointEarnedResponse>>

}
