/*
 * Declares the data operations for CME courses: listing and detail lookups, question fetching,
 * previewing and submission, certificates, parent-module navigation, screen-render data, video
 * watch logging and earned-point totals. Every operation returns a Kotlin Flow of Resource, so
 * callers collect a stream rather than receive a value directly. All of them except getCmeDetail
 * wrap their payload in BasePurpleResponse.
 */
package com.qualetro.data.composite.cme.repository

import com.qualetro.data.composite.cme.network.model.request.CmeGetDetailRequestParam
import com.qualetro.data.composite.cme.network.model.request.CmeGetQuestionPreviewRequestParam
import com.qualetro.data.composite.cme.network.model.request.CmeGetQuestionRequestParam
import com.qualetro.data.composite.cme.network.model.request.CmeParentModuleNextStepRequestParam
import com.qualetro.data.composite.cme.network.model.request.CmeParentModuleStepUpdateRequestParam
import com.qualetro.data.composite.cme.network.model.request.CmeTotalEarnedPointsRequestParam
import com.qualetro.data.composite.cme.network.model.request.SubmitQuestionParam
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
import com.qualetro.data.composite.grandround.network.model.request.CmeDetailRequestParam
import com.qualetro.data.composite.grandround.network.model.request.CmeListRequestParam
import com.qualetro.data.composite.grandround.network.model.request.module.CmeParentModuleDetailRequestParam
import com.qualetro.data.composite.grandround.network.model.request.module.CmeParentModuleListRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRCmeDetailCourseResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface CmeRepository {
    /**
     * The list sits inside BasePurpleResponse, so the caller unwraps that envelope to reach the
     * CmeItemResponse items.
     */
    fun getCmeList(param: CmeListRequestParam): Flow<Resource<BasePurpleResponse<List<CmeItemResponse>>>>
    /**
     * Unlike its neighbours, this result has no BasePurpleResponse envelope and its payload type
     * is nullable, so collectors must handle a null course.
     */
    fun getCmeDetail(param: CmeDetailRequestParam): Flow<Resource<GRCmeDetailCourseResponse?>>
    fun getQuestion(param: CmeGetQuestionRequestParam): Flow<Resource<BasePurpleResponse<CmeQuestionResponse>>>
    /**
     * Previews share one parameter type and one response type with getPreviewAnswers, so only the
     * method chosen tells questions apart from answers.
     */
    fun getPreviewQuestions(param: CmeGetQuestionPreviewRequestParam): Flow<Resource<BasePurpleResponse<CmeQuestionResponse>>>
    fun getPreviewAnswers(param: CmeGetQuestionPreviewRequestParam): Flow<Resource<BasePurpleResponse<CmeQuestionResponse>>>
    /**
     * submitQuestion sends one question's answer through SubmitQuestionParam, while submitCmeTest
     * needs only a code; both report back as SubmitQuestionResponse.
     */
    fun submitQuestion(param: SubmitQuestionParam): Flow<Resource<BasePurpleResponse<SubmitQuestionResponse>>>
    fun submitCmeTest(code: String): Flow<Resource<BasePurpleResponse<SubmitQuestionResponse>>>
    fun getCmeCertificate(code: String): Flow<Resource<BasePurpleResponse<String>>>
    fun getParentModuleList(param: CmeParentModuleListRequestParam): Flow<Resource<BasePurpleResponse<CmeParentModulesListResponse>>>
    /**
     * getCmeDetailList and getCmeDetailV2 take the same CmeGetDetailRequestParam but differ in
     * shape: a list of details versus a single one.
     */
    fun getCmeDetailList(param: CmeGetDetailRequestParam): Flow<Resource<BasePurpleResponse<List<CmeDetailResponse>>>>
    fun getCmeDetailV2(param: CmeGetDetailRequestParam): Flow<Resource<BasePurpleResponse<CmeDetailResponse>>>
    fun getParentModuleDetail(param: CmeParentModuleDetailRequestParam): Flow<Resource<BasePurpleResponse<CmeParentModuleDetailResponse>>>
    fun getCmeParentModuleNextStep(param: CmeParentModuleNextStepRequestParam): Flow<Resource<BasePurpleResponse<NextStepData>>>
    /**
     * The CME and parent-module codes are passed separately from the update body, and the result
     * payload is a plain String.
     */
    fun updateCmeParentModuleStep(
        cmeCode: String,
        parentModuleCode: String,
        param: CmeParentModuleStepUpdateRequestParam
    ): Flow<Resource<BasePurpleResponse<String>>>

    /**
     * Takes no input, so its result cannot depend on a chosen course or module.
     */
    fun getCmeScreenRender(): Flow<Resource<BasePurpleResponse<ScreenRenderResponse>>>
    /**
     * Takes the same four identifiers that VideoWatchLogResponse carries and returns that record,
     * including the time spent and seek-bar position.
     */
    fun sendVideoWatchLogGet(entityType : String,
                             entityCode : String,
                             subEntityType : String,
                             subEntityCode : String): Flow<Resource<BasePurpleResponse<VideoWatchLogResponse>>>
    /**
     * There are two separate writers for watch logs, each with its own request type;
     * sendWatchTimeVideoWatchLog uses WatchTimeVideoWatchLog instead of VideoWatchLogRequest.
     */
    fun sendVideoWatchLog(params: VideoWatchLogRequest): Flow<Resource<BasePurpleResponse<String>>>
    fun sendWatchTimeVideoWatchLog(params: WatchTimeVideoWatchLog): Flow<Resource<BasePurpleResponse<String>>>

    /**
     * Yields TotalPointEarnedResponse, which is a different type from
     * WebinarTotalPointEarnedResponse.
     */
    fun getCmeTotalPointsEarned(params: CmeTotalEarnedPointsRequestParam): Flow<Resource<BasePurpleResponse<TotalPointEarnedResponse>>>
}
