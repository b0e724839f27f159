/*
 * Describes one CME detail item as it arrives in a network response, for Gson to deserialize. Each
 * property is bound to a snake_case JSON key through @SerializedName, so a Kotlin property can be
 * renamed freely, but changing an annotation string changes which key is read. Nested objects such
 * as accreditation, attempts, channel, payment info and share content are parsed into their own
 * response types. Flags like is_paid arrive as Int rather than Boolean, and dates as Long.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so the class has no no-arg constructor, and Gson fills its
 * fields by reflection without running the constructor. A key missing from the JSON then leaves
 * its field null or zero, even when the type is non-null, and the "= null" defaults are never
 * applied. Because moduleValidation is typed Any?, Gson builds it from whatever JSON shape
 * arrives, for example a map for an object or a Double for a number.
 */
data class GRCmeDetailItemResponse(
    @SerializedName("accreditated")
    val accreditated: CmeAccreditatedResponse,
    @SerializedName("achieve_points")
    val achievePoints: CmeTotalPointsResponse,
    @SerializedName("associations")
    val associations: List<FeedUserFeedAssociationListItemResponse>,
    @SerializedName("attempts")
    val attempts: CmeAttemptsResponse,
    @SerializedName("banner_url")
    val bannerUrl: String,
    @SerializedName("certificate")
    val certificate: Int,
    @SerializedName("certificate_url")
    val certificateUrl: String,
    @SerializedName("channel")
    val channel: CmeChannelResponse,
    @SerializedName("classification")
    val classification: String,
    @SerializedName("cme_detail_url")
    val cmeDetailUrl: String,
    @SerializedName("cme_name")
    val cmeName: String,
    @SerializedName("cme_share_url")
    val cmeShareUrl: String,
    @SerializedName("cme_type")
    val cmeType: String,
    @SerializedName("course_code")
    val courseCode: String,
    @SerializedName("course_id")
    val courseId: Int,
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("course_summary")
    val courseSummary: String,
    @SerializedName("date_of_submission")
    val dateOfSubmission: Long,
    @SerializedName("expiry_date")
    val expiryDate: Long,
    @SerializedName("has_parent")
    val hasParent: Int,
    @SerializedName("is_bookmarked")
    val isBookmarked: Int,
    @SerializedName("is_paid")
    val isPaid: Int,
    @SerializedName("is_reattempt_allow")
    val isReattemptAllow: Int,
    @SerializedName("media")
    val media: List<GRMediaResponse>?=null,
    @SerializedName("module_count")
    val moduleCount: Int,
    @SerializedName("module_validation")
    val moduleValidation: Any? = null,
    @SerializedName("number_of_user")
    val numberOfUser: String,
    @SerializedName("payment_info")
    val paymentInfo: CmePaymentInfoResponse?=null,
    @SerializedName("posted_by")
    val postedBy: String,
    @SerializedName("publisher")
    val publisher: GRPublisherResponse?=null,
    @SerializedName("question_option")
    val questionOption: List<QuestionOption>,
    @SerializedName("quiz_leaderboard_url")
    val quizLeaderboardUrl: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("repost_default_image")
    val repostDefaultImage: String,
    @SerializedName("resource_url")
    val resourceUrl: String,
    @SerializedName("retake")
    val retake: Int,
    @SerializedName("score")
    val score: Int,
    @SerializedName("share_content")
    val shareContent: GRShareResponse,
    @SerializedName("speciality")
    val speciality: List<CmeSpecialityItemResponse>?=null,
    @SerializedName("start_date")
    val startDate: Long,
    @SerializedName("timer")
    val timer: Int,
    @SerializedName("tnc")
    val tnc: String,
    @SerializedName("total_points")
    val totalPoints: TotalPoints,
    @SerializedName("rules")
    val rules: List<GRRulesResponse>?=null
)
