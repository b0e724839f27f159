/*
 * Declares the webinar data operations: live comments, polls, bookmarks, comments, section and
 * content listings, speakers, likes, stream info, progress, CME points and certificates. Every
 * method returns a Flow of Resource. Most wrap the payload in BasePurpleResponse, but live
 * comments, polls, poll submission, section data and stream info use their own response types.
 * Most listings page with limit and offset.
 */
package com.qualetro.data.composite.webinar.repository

import com.qualetro.data.composite.cme.network.model.request.WebinarCompletedListRequestParam
import com.qualetro.data.composite.cme.network.model.response.WebinarTotalPointEarnedResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarSectionResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarSectionWithKeyResponse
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
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface WebinarRepositoryV2 {

    /**
     * Takes Int entity type and code, unlike the String codes used elsewhere here, and pages with
     * an offset alone, without a limit.
     */
    fun getLiveComments(
        entityType: Int,
        entityCode: Int,
        offset: Int
    ): Flow<Resource<LiveCommentApiResponse>>

    fun getPolls(productId: Int, productType: Int): Flow<Resource<DQPollApiResponse>>

    /**
     * optionId is the answer chosen for pollId. productId and productType are the same pair that
     * getPolls takes.
     */
    fun submitPoll(
        optionId: Int,
        pollId: Int,
        productId: Int,
        productType: Int
    ): Flow<Resource<DQSubmitPollApiResponse>>

    /**
     * The BasePurpleResponse<*> payload has no declared type, so callers can read it only as an
     * unknown type.
     */
    fun bookmarkWebinar(action: String, entityCode: String):
        Flow<Resource<BasePurpleResponse<*>>>

    fun webinarCompletedList(
        webinarCompletedListRequestParam: WebinarCompletedListRequestParam
    ): Flow<Resource<BasePurpleResponse<List<DQWBCompletedItem>>>>

    /**
     * The comment methods name their parameter types by full package path. getCommentList and
     * postComment both yield a CommentListResponse, while deleteComment and updateComment yield
     * Unit payloads.
     */
    fun getCommentList(param: com.qualetro.data.composite.webinar.network.model.request.CommentListParam):
        Flow<Resource<BasePurpleResponse<CommentListResponse>>>

    fun postComment(param: com.qualetro.data.composite.webinar.network.model.request.PostCommentRequest):
        Flow<Resource<BasePurpleResponse<CommentListResponse>>>

    fun getSuggestedComments(param: com.qualetro.data.composite.webinar.network.model.request.SuggestedCommentsParam):
        Flow<Resource<BasePurpleResponse<SuggestedCommentsResponse>>>

    fun deleteComment(commentId: String):
        Flow<Resource<BasePurpleResponse<Unit>>>

    fun updateComment(commentId: String, param: com.qualetro.data.composite.webinar.network.model.request.UpdateCommentRequest):
        Flow<Resource<BasePurpleResponse<Unit>>>

    fun getSectionData(entityType: String):
        Flow<Resource<WebinarSectionResponse>>

    /**
     * Adds a key and an optional speakerCode to the entity type that getSectionData takes.
     * speakerCode defaults to null and may be omitted.
     */
    fun getSectionDataWithKey(
        entityType: String,
        key: String,
        speakerCode: String? = null
    ): Flow<Resource<WebinarSectionWithKeyResponse>>

    fun getWebinarDetail(
        param: WebinarDetailRequestParam
    ): Flow<Resource<BasePurpleResponse<WebinarDetailResponse>>>

    fun getContentBySection(
        limit: Int,
        offset: Int,
        section: String,
        spkr: String? = null
    ): Flow<Resource<BasePurpleResponse<List<WebinarContentItem>>>>

    fun getSpeakerBySection(
        limit: Int,
        offset: Int,
        section: String
    ): Flow<Resource<BasePurpleResponse<List<WebinarSpeakerResponse>>>>

    fun getFilterItems(
        section: String
    ): Flow<Resource<BasePurpleResponse<List<WebinarFilterItemResponse>>>>

    /**
     * Unlike getContentBySection, section is optional here and defaults to null.
     */
    fun getContentSuggestions(
        code: String,
        limit: Int,
        offset: Int,
        section: String? = null
    ): Flow<Resource<BasePurpleResponse<List<WebinarSuggestionsResponse>>>>

    /**
     * Both filters default to null, so a call that passes only limit and offset is allowed.
     */
    fun getFilteredWebinarContent(
        limit: Int,
        offset: Int,
        specialities: String? = null,
        speakers: String? = null
    ): Flow<Resource<BasePurpleResponse<List<WebinarContentItem>>>>

    fun getWebinarLikeList(
        param: WebinarLikeListParam
    ): Flow<Resource<BasePurpleResponse<WebinarLikeListResponse>>>

    /**
     * Returns WebinarStreamInfoResponse directly, without the BasePurpleResponse wrapper.
     */
    fun getWebinarStreamInfo(
        contentId: String
    ): Flow<Resource<WebinarStreamInfoResponse>>

    fun getSpeakerDetail(
        speakerId: String
    ): Flow<Resource<BasePurpleResponse<WebinarSpeakerDetailResponse>>>

    fun saveVideoProgress(
        entityType: String,
        status: String,
        entityCode: String
    ): Flow<Resource<BasePurpleResponse<*>>>

    /**
     * The date-range arguments default to null, but entityType has no default and comes last. A
     * caller that skips the earlier arguments must name it, for example
     * getCmeTotalPointsEarned(entityType = type).
     */
    fun getCmeTotalPointsEarned(
        dateRangeType: String? = null,
        duration: Int? = null,
        from: Long? = null,
        to: Long? = null,
        entityType: String?
    ): Flow<Resource<BasePurpleResponse<WebinarTotalPointEarnedResponse>>>

    /**
     * Returns the users for the given codes as WebinarSpeakerResponse items, the same type that
     * getSpeakerBySection lists.
     */
    fun getUserListByCodes(
        codes: List<String>
    ): Flow<Resource<BasePurpleResponse<List<WebinarSpeakerResponse>>>>

    fun getWebinarCertificate(
        contentId: String
    ): Flow<Resource<BasePurpleResponse<WebinarCertificateResponse>>>
}
