/*
 * Implements CmeRepository by turning each call into a CmeApiService request wrapped by
 * ResponseManager.toPurpleResponseFlow, which returns a Flow of Resource. Every method takes the
 * same path. It looks up the localized error text for key "M82" at once, then hands
 * toPurpleResponseFlow a block. That block builds headers through the V2 DynamicHeaderMapManager
 * and calls the matching service method with fields copied out of the request object. The class
 * keeps no state of its own beyond its three injected collaborators, so its methods can be called
 * in any order. Only getCmeDetail passes caller-supplied headers; the others start from an empty
 * extra header map.
 */
package com.qualetro.data.composite.cme.repository.impl

import com.qualetro.data.composite.cme.network.CmeApiService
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
import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.data.composite.grandround.network.model.request.CmeDetailRequestParam
import com.qualetro.data.composite.grandround.network.model.request.CmeListRequestParam
import com.qualetro.data.composite.grandround.network.model.request.module.CmeParentModuleDetailRequestParam
import com.qualetro.data.composite.grandround.network.model.request.module.CmeParentModuleListRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRCmeDetailCourseResponse
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Built by dependency injection. The qualifier on dynamicHeaderMapManager selects the V2 header
 * variant, so every request below carries headers from that manager and not from another
 * HeaderHelperType.
 */
class CmeRepositoryImpl @Inject constructor(
    private val cmeApiService: CmeApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V2)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager,
    private val localizationManager: LocalizationManager
) : CmeRepository {

    /**
     * Forwards all twelve paging and filter fields of CmeListRequestParam by position, so their
     * order must match the parameter order of CmeApiService.getCmeList; if two adjacent fields
     * share a type, such as from and to, a swap would still compile but send wrong values.
     */
    override fun getCmeList(param: CmeListRequestParam): Flow<Resource<BasePurpleResponse<List<CmeItemResponse>>>> {
        // The error text is resolved when getCmeList is called, because it is an ordinary
        // argument; the trailing block runs only when toPurpleResponseFlow invokes it.
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            // Headers are fetched inside the block with an empty extra map, so each run of the
            // block gets whatever the header manager supplies at that moment.
            cmeApiService.getCmeList(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                param.pageNumber,
                param.pageSize,
                param.section,
                param.cmeType,
                param.specialties,
                param.codes,
                param.legacyIds,
                param.dateRangeType,
                param.duration,
                param.from,
                param.to,
                param.codesToRemove
            )
        }
    }

    /**
     * Reads param.id, while getCmeDetailV2 reads param.code from the same CmeGetDetailRequestParam
     * type, so callers must fill whichever field the chosen method uses.
     */
    override fun getCmeDetailList(param: CmeGetDetailRequestParam): Flow<Resource<BasePurpleResponse<List<CmeDetailResponse>>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.getCmeDetailList(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                param.id
            )
        }
    }

    /**
     * Returns a single CmeDetailResponse rather than the list returned by getCmeDetailList.
     */
    override fun getCmeDetailV2(param: CmeGetDetailRequestParam): Flow<Resource<BasePurpleResponse<CmeDetailResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.getCmeDetailV2(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                param.code
            )
        }
    }

    /**
     * The same CmeQuestionResponse type is also returned by both preview methods below.
     */
    override fun getQuestion(param: CmeGetQuestionRequestParam): Flow<Resource<BasePurpleResponse<CmeQuestionResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.getQuestion(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                param.code,
                param.code,
                param.previousCmp
            )
        }
    }

    /**
     * Only code is read out separately; submitQuestionRequestParam is passed on as one object
     * without being inspected here.
     */
    override fun submitQuestion(param: SubmitQuestionParam): Flow<Resource<BasePurpleResponse<SubmitQuestionResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.submitQuestion(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                param.code,
                param.submitQuestionRequestParam
            )
        }
    }

    /**
     * Takes the code as a plain String rather than a param object. Nothing here validates it, so
     * an empty string reaches the service unchanged.
     */
    override fun submitCmeTest(code: String): Flow<Resource<BasePurpleResponse<SubmitQuestionResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.submitCmeTest(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                code)
        }
    }

    /**
     * Maps the param's sectionCode onto the service's sCode name. Named arguments keep this
     * mapping correct even if the service's parameter order changes.
     */
    override fun getPreviewQuestions(param: CmeGetQuestionPreviewRequestParam): Flow<Resource<BasePurpleResponse<CmeQuestionResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.getQuestionsPreview(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                code = param.code,
                sCode = param.sectionCode,
                preview = param.preview
            )
        }
    }

    /**
     * Reads only param.code. Both previewCompleted and preview are always sent as true, whatever
     * the param's preview and sectionCode fields hold.
     */
    override fun getPreviewAnswers(param: CmeGetQuestionPreviewRequestParam): Flow<Resource<BasePurpleResponse<CmeQuestionResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.getPreviewAnswers(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                code = param.code,
                previewCompleted = true,
                preview = true)
        }
    }

    /**
     * The certificate comes back as the String payload of the BasePurpleResponse.
     */
    override fun getCmeCertificate(code: String): Flow<Resource<BasePurpleResponse<String>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.getCmeCertificate(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                code)
        }
    }

    /**
     * Only the code field of the param is sent, passed by name.
     */
    override fun getParentModuleList(param: CmeParentModuleListRequestParam): Flow<Resource<BasePurpleResponse<CmeParentModulesListResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.getParentModuleList(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                code = param.code
            )
        }
    }

    /**
     * code and sectionCode are passed by position in that order, so they must line up with the
     * service method's declared parameters.
     */
    override fun getParentModuleDetail(param: CmeParentModuleDetailRequestParam): Flow<Resource<BasePurpleResponse<CmeParentModuleDetailResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.getParentModuleDetail(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                param.code,
                param.sectionCode
            )
        }
    }

    /**
     * The whole VideoWatchLogRequest is forwarded as is; the payload returned is a String.
     */
    override fun sendVideoWatchLog(params: VideoWatchLogRequest): Flow<Resource<BasePurpleResponse<String>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.sendVideoWatchLog(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                params)
        }
    }

    /**
     * Returns a VideoWatchLogResponse, unlike the other two watch-log methods, which return a
     * String payload. The four identifiers are forwarded by position in declared order, so callers
     * must not swap entity and sub-entity values.
     */
    override fun sendVideoWatchLogGet(
        entityType: String,
        entityCode: String,
        subEntityType: String,
        subEntityCode: String
    ): Flow<Resource<BasePurpleResponse<VideoWatchLogResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.sendVideoWatchLogGet(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                entityType, entityCode, subEntityType, subEntityCode)
        }
    }

    /**
     * Same pattern as sendVideoWatchLog, but the WatchTimeVideoWatchLog object goes to a separate
     * service method.
     */
    override fun sendWatchTimeVideoWatchLog(params: WatchTimeVideoWatchLog): Flow<Resource<BasePurpleResponse<String>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.sendWatchTimeVideoWatchLog(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                params)
        }
    }

    /**
     * Takes cmeCode and parentModuleCode as separate arguments, while getCmeParentModuleNextStep
     * reads the same pair from a param object.
     */
    override fun updateCmeParentModuleStep(
        cmeCode: String,
        parentModuleCode: String
        , param: CmeParentModuleStepUpdateRequestParam
    ): Flow<Resource<BasePurpleResponse<String>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            // The header map, the two codes and the update body are passed by position in the
            // order the service method declares them.
            cmeApiService.updateCmeParentModuleStep(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()), cmeCode, parentModuleCode, param)
        }
    }

    /**
     * Both codes are copied out of the param and passed by position: cmeCode first, then
     * parentModuleCode.
     */
    override fun getCmeParentModuleNextStep(param: CmeParentModuleNextStepRequestParam): Flow<Resource<BasePurpleResponse<NextStepData>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.getCmeParentModuleNextStep(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()), param.cmeCode, param.parentModuleCode)
        }
    }

    /**
     * Takes no input, so the header map is the only part of the request that can vary between
     * calls.
     */
    override fun getCmeScreenRender(): Flow<Resource<BasePurpleResponse<ScreenRenderResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            // The version is a fixed literal, not a NetworkApiVersionType value as in
            // getCmeDetail, so changing it means editing this call.
            cmeApiService.getCmeScreenRender(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                "v2.1"
            )
        }
    }

    /**
     * Forwards dateRangeType, duration, from and to by position. These are the same date filter
     * fields that getCmeList sends.
     */
    override fun getCmeTotalPointsEarned(params: CmeTotalEarnedPointsRequestParam): Flow<Resource<BasePurpleResponse<TotalPointEarnedResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            cmeApiService.getCmeTotalPointsEarned(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()), params.dateRangeType, params.duration,
                params.from,params.to)
        }
    }

    /**
     * Unlike every other method here, the Resource wraps GRCmeDetailCourseResponse directly rather
     * than a BasePurpleResponse. The extra header map comes from param.headerMap, so callers can
     * add their own headers.
     */
    override fun getCmeDetail(param: CmeDetailRequestParam): Flow<Resource<GRCmeDetailCourseResponse>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            // apiVersion is named while the later arguments are positional. Kotlin allows this
            // only while the named argument sits in its own position; lessonId and type then
            // follow in declared order.
            cmeApiService.getCmeDetail(
                dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap),
                apiVersion = NetworkApiVersionType.GENERIC_API_VERSION_4_3.version,
                param.lessonId,
                param.type,
            )
        }
    }

}
