/*
 * Exposes the webinar, comment, live comment and poll endpoints as flows of Resource. Every method
 * builds its header map from dynamicHeaderMapManager inside a block and hands that block, with one
 * service call, to responseManager, which returns the Flow. Calls to the webinar and comment
 * services use getUpdatedHeaders and are wrapped by either toPurpleResponseFlow with an error
 * message or toResponseFlow without one. The live comment and poll services use
 * getOldsUpdateHeader and toResponseFlow. Apart from the injected collaborators the class keeps no
 * state, so the methods need no call order.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.cme.network.model.request.WebinarCompletedListRequestParam
import com.qualetro.data.composite.cme.network.model.response.WebinarTotalPointEarnedResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarSectionResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarSectionWithKeyResponse
import com.qualetro.data.composite.webinar.network.CommentApiServiceV2
import com.qualetro.data.composite.webinar.network.DQLiveCommentApiService
import com.qualetro.data.composite.webinar.network.DQPollApiService
import com.qualetro.data.composite.webinar.network.WebinarApiServiceV2
import com.qualetro.data.composite.webinar.network.model.request.CommentListParam
import com.qualetro.data.composite.webinar.network.model.request.PostCommentRequest
import com.qualetro.data.composite.webinar.network.model.request.SaveVideoProgressRequest
import com.qualetro.data.composite.webinar.network.model.request.SuggestedCommentsParam
import com.qualetro.data.composite.webinar.network.model.request.UpdateCommentRequest
import com.qualetro.data.composite.webinar.network.model.request.WebinarBookmarkRequest
import com.qualetro.data.composite.webinar.network.model.request.WebinarDetailRequestParam
import com.qualetro.data.composite.webinar.network.model.request.WebinarLikeListParam
import com.qualetro.data.composite.webinar.network.model.response.CommentListResponse
import com.qualetro.data.composite.webinar.network.model.response.DQPollApiResponse
import com.qualetro.data.composite.webinar.network.model.response.DQSubmitPollApiResponse
import com.qualetro.data.composite.webinar.network.model.response.DQWBCompletedItem
import com.qualetro.data.composite.webinar.network.model.response.LiveCommentApiResponse
import com.qualetro.data.composite.webinar.network.model.response.SuggestedCommentsResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarCertificateResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarContentItem
import com.qualetro.data.composite.webinar.network.model.response.WebinarDetailResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarFilterItemResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarLikeListResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarSpeakerDetailResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarSpeakerResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarStreamInfoResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarSuggestionsResponse
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.client.NetworkClient
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource

import java.util.Objects

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow

class WebinarRepositoryV2ImplV2 @Inject constructor(
    private val networkClient: NetworkClient,
    @Named("WebinarApiServiceV2") internal val webinarApiServiceV2: WebinarApiServiceV2,
    @Named("CommentApiServiceV2") internal val commentApiServiceV2: CommentApiServiceV2,
    @Named("DQLiveCommentApiService") internal val dqLiveCommentApiService: DQLiveCommentApiService,
    @Named("DQPollApiService") internal val dqPollApiService: DQPollApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V2) internal val dynamicHeaderMapManager: DynamicHeaderMapManager,
    private val localizationManager: LocalizationManager
) : WebinarRepositoryV2 {
    /**
     * Headers are built inside the block, so dynamicHeaderMapManager is only read when
     * responseManager runs that block, not when this method is called. The empty map passes no
     * overrides, unlike getWebinarDetail, which sets the version header.
     */
    override fun getSectionData(entityType: String): Flow<Resource<WebinarSectionResponse>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.getSectionData(headers, entityType)
        }
    }

    /**
     * The section string goes to the service unchanged. The declared result is a list wrapped in
     * BasePurpleResponse, whereas getSectionData declares its response type directly.
     */
    override fun getFilterItems(section: String): Flow<Resource<BasePurpleResponse<List<WebinarFilterItemResponse>>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.getFilterItems(headers, section)
        }
    }

    /**
     * The nullable speakerCode is forwarded as is, so a null reaches the service call unchanged.
     * The key and entityType strings are not checked here either.
     */
    override fun getSectionDataWithKey(
        entityType: String,
        key: String,
        speakerCode: String?,
    ): Flow<Resource<WebinarSectionWithKeyResponse>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.getSectionDataWithKey(headers, entityType, key, speakerCode)
        }
    }

    /**
     * The limit and offset paging values and the nullable spkr are forwarded unchanged in that
     * positional order. Because nothing validates them here, zero or negative values reach the
     * service as given.
     */
    override fun getContentBySection(
        limit: Int,
        offset: Int,
        section: String,
        spkr: String?,
    ): Flow<Resource<BasePurpleResponse<List<WebinarContentItem>>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.getContentBySection(headers, limit, offset, section, spkr)
        }
    }

    /**
     * Uses the same limit and offset paging pair as getContentBySection, but returns speaker
     * entries instead of content items.
     */
    override fun getSpeakerBySection(limit: Int, offset: Int, section: String): Flow<Resource<BasePurpleResponse<List<WebinarSpeakerResponse>>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.getSpeakerBySection(headers, limit, offset, section)
        }
    }

    /**
     * Builds the headers inline as a named argument, which still happens inside the block. The
     * specialities and speakers values are nullable strings, and either may be null when passed
     * on.
     */
    override fun getFilteredWebinarContent(
        limit: Int,
        offset: Int,
        specialities: String?,
        speakers: String?
    ): Flow<Resource<BasePurpleResponse<List<WebinarContentItem>>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            webinarApiServiceV2.getFilteredWebinarContent(
                headerMap = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                limit = limit,
                offset = offset,
                specialities = specialities,
                speakers = speakers
            )
        }
    }

    /**
     * The error message here is a fixed literal rather than a localizationManager lookup, so it
     * does not follow the app locale. The codes list is passed whole, and an empty list is sent as
     * is.
     */
    override fun getUserListByCodes(codes: List<String>): Flow<Resource<BasePurpleResponse<List<WebinarSpeakerResponse>>>> {
        return responseManager.toPurpleResponseFlow(errorMessage = "Something went wrong") {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.getUserListByCodes(headers, codes)
        }
    }

    /**
     * Detail requests differ from the other methods in two ways: they override the API version
     * header, and they choose between the content id and the legacy id as the product code.
     */
    override fun getWebinarDetail(param: WebinarDetailRequestParam): Flow<Resource<BasePurpleResponse<WebinarDetailResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            // Only this method puts an entry in the override map. The HEADER_VER key is set to
            // GENERIC_API_VERSION_8_0 before the map is merged by getUpdatedHeaders.
            val overRidenHeader = mutableMapOf<String , String>()
            overRidenHeader.put(NetworkHeaders.HEADER_VER.value, NetworkApiVersionType.GENERIC_API_VERSION_8_0.version)
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(overRidenHeader)

            // Falls back to the legacy id when no content id is set; legacy ids are sent with the "WEBINAR" type
            val productCode = param.contentId?.takeIf { it.isNotEmpty() } ?: param.legacyId.toString()
            // The type is derived by comparing strings. For example, contentId "abc" gives
            // productCode "abc" and a null type, while a null or empty contentId with legacyId 42
            // gives "42" and "WEBINAR". A contentId of "42" with legacyId 42 also gets "WEBINAR",
            // because it equals the legacy string.
            val productType = if (productCode == param.legacyId.toString()) "WEBINAR" else null

            webinarApiServiceV2.getWebinarDetail(
                headers,
                productCode,
                productType
            )
        }
    }

    /**
     * toResponseFlow takes no errorMessage argument here, unlike the toPurpleResponseFlow calls,
     * even though the certificate response is still a BasePurpleResponse.
     */
    override fun getWebinarCertificate(contentId: String): Flow<Resource<BasePurpleResponse<WebinarCertificateResponse>>> {
        return responseManager.toResponseFlow  {
           val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.getWebinarCertificate(headers, contentId)
        }
    }


    /**
     * The stream info type is returned directly rather than inside BasePurpleResponse, and it goes
     * through toResponseFlow without an error message.
     */
    override fun getWebinarStreamInfo(contentId: String): Flow<Resource<WebinarStreamInfoResponse>> {
        return responseManager.toResponseFlow {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.getWebinarStreamInfo(headers, contentId)
        }
    }

    /**
     * The headers are built inline as the first positional argument, followed by code, limit,
     * offset and the nullable section in the service's order.
     */
    override fun getContentSuggestions(
        code: String,
        limit: Int,
        offset: Int,
        section: String?
    ): Flow<Resource<BasePurpleResponse<List<WebinarSuggestionsResponse>>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            webinarApiServiceV2.getContentSuggestions(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                code,
                limit,
                offset,
                section
            )
        }
    }

    /**
     * The speakerId is forwarded unchanged as the single argument after the headers.
     */
    override fun getSpeakerDetail(speakerId: String): Flow<Resource<BasePurpleResponse<WebinarSpeakerDetailResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.getSpeakerDetail(headers,speakerId)
        }
    }

    /**
     * Unpacks offset, section, from and to from params in that positional order after the named
     * headerMap. Any other fields of params are not sent.
     */
    override fun webinarCompletedList(
        params: WebinarCompletedListRequestParam
    ): Flow<Resource<BasePurpleResponse<List<DQWBCompletedItem>>>> {
        return responseManager.toResponseFlow {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.webinarCompletedList(headerMap = headers, params.offset, params.section, params.from, params.to)
        }
    }

    /**
     * The from, to and entityType values are nullable and are forwarded exactly as received,
     * alongside the standard headers.
     */
    override fun getCmeTotalPointsEarned(
        dateRangeType: String?,
        duration: Int?,
        from: Long?,
        to: Long?,
        entityType: String?
    ): Flow<Resource<BasePurpleResponse<WebinarTotalPointEarnedResponse>>> {
        return responseManager.toResponseFlow {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.getCmeTotalPointsEarned(headers,from,to,entityType)
        }
    }

    /**
     * Wraps the two strings in WebinarBookmarkRequest, mapping entityCode to its entity_code
     * field, so the body is built here and not by the caller.
     */
    override fun bookmarkWebinar(
        action: String,
        entityCode: String,
    ): Flow<Resource<BasePurpleResponse<Any>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.bookmarkWebinar(
                headerMap = headers,
                requestBody = WebinarBookmarkRequest(action = action, entity_code = entityCode)
            )
        }
    }

    /**
     * The three strings form a SaveVideoProgressRequest body. Unlike bookmarkWebinar, this goes
     * through toResponseFlow with no localized error message.
     */
    override fun saveVideoProgress(
        entityType: String,
        status: String,
        entityCode: String,
    ): Flow<Resource<BasePurpleResponse<Any>>> {
        return responseManager.toResponseFlow {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.saveVideoProgress(
                headerMap = headers,
                requestBody = SaveVideoProgressRequest(entityType = entityType, status = status, entityCode = entityCode)
            )
        }
    }

    /**
     * Passes entityType and entityCode positionally and offset by name. Other fields of
     * CommentListParam are not forwarded.
     */
    override fun getCommentList(param: CommentListParam): Flow<Resource<BasePurpleResponse<CommentListResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            commentApiServiceV2.getCommentList(
                headers,
                param.entityType,
                param.entityCode,
                offset = param.offset
            )
        }
    }

    /**
     * The caller's PostCommentRequest is sent as the body unchanged. The declared response is
     * CommentListResponse, the same type that getCommentList returns.
     */
    override fun postComment(param: PostCommentRequest): Flow<Resource<BasePurpleResponse<CommentListResponse>>>  {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            commentApiServiceV2.postComment(
                headers,
                param
            )
        }
    }

    /**
     * Only entityCode and entityType come from param. The feature argument is fixed here and is
     * the same for every call.
     */
    override fun getSuggestedComments(param: SuggestedCommentsParam): Flow<Resource<BasePurpleResponse<SuggestedCommentsResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            commentApiServiceV2.getSuggestedComments(
                headerMap = headers,
                entityCode = param.entityCode,
                entityType = param.entityType,
                feature = ""
            )
        }
    }

    /**
     * The commentId is passed separately from the UpdateCommentRequest body, which is forwarded
     * whole to the comment service.
     */
    override fun updateComment(commentId: String, param: UpdateCommentRequest): Flow<Resource<BasePurpleResponse<Unit>>>  {
        Objects.toString(param)
        Thread.currentThread().name
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            commentApiServiceV2.updateComment(
                headers,
                commentId,
                param
            )
        }
    }

    /**
     * Deletes by commentId alone. The response payload is Unit, so a success carries no data
     * beyond the BasePurpleResponse wrapper.
     */
    override fun deleteComment(commentId: String): Flow<Resource<BasePurpleResponse<Unit>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            commentApiServiceV2.deleteComment(
                headers,
                commentId,
            )
        }
    }

    /**
     * Arguments are positional in the order offset, entityType, entityCode, which differs from
     * getCommentList. Any reordering must match the service signature.
     */
    override fun getWebinarLikeList(param: WebinarLikeListParam): Flow<Resource<BasePurpleResponse<WebinarLikeListResponse>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            webinarApiServiceV2.getWebinarLikeList(
                headers,
                param.offset,
                param.entityType,
                param.entityCode,

            )
        }
    }

    /**
     * Live comments come from their own service and take integer entity ids.
     */
    override fun getLiveComments(
        entityType: Int,
        entityCode: Int,
        offset: Int
    ): Flow<Resource<LiveCommentApiResponse>> {
        // Uses getOldsUpdateHeader instead of getUpdatedHeaders, so these requests carry the
        // header set of that method. Named arguments map entityType to type and entityCode to
        // typeId.
        return responseManager.toResponseFlow {
            dqLiveCommentApiService.getLiveComments(
                headerMap = dynamicHeaderMapManager.getOldsUpdateHeader(emptyMap()),
                offset = offset,
                type = entityType,
                typeId = entityCode
            )
        }
    }

    /**
     * Polls use integer product ids and their own service. The
     * response is not wrapped in BasePurpleResponse.
     */
    override fun getPolls(
        productId: Int,
        productType: Int
    ): Flow<Resource<DQPollApiResponse>> {
        // Builds headers with getOldsUpdateHeader, matching getLiveComments and submitPoll, and
        // passes both integer ids by name.
        return  responseManager.toResponseFlow {
            dqPollApiService.getPolls(
                headerMap = dynamicHeaderMapManager.getOldsUpdateHeader(emptyMap()),
                productId = productId,
                productType = productType
            )
        }
    }

    override fun submitPoll(
        optionId: Int,
        pollId: Int,
        productId: Int,
        productType: Int
    ): Flow<Resource<DQSubmitPollApiResponse>> {
        // Sends the chosen optionId and pollId together with the product id and type, using the
        // same getOldsUpdateHeader headers as getPolls. The result is a DQSubmitPollApiResponse
        // passed through toResponseFlow.
        return responseManager.toResponseFlow {
            dqPollApiService.submitPoll(
                headerMap = dynamicHeaderMapManager.getOldsUpdateHeader(emptyMap()),
                optionId = optionId,
                pollId = pollId,
                productId = productId,
                productType = productType
            )
        }
    }
}
