/*
 * Holds the details of one CME course as a single immutable value, with no behaviour of its own
 * beyond the generated equality, copy and destructuring members. It mixes domain models with
 * network response types, so the domain layer here depends directly on those response classes.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.network.model.response.CmeChannelResponse
import com.qualetro.data.composite.grandround.network.model.response.FeedUserFeedAssociationListItemResponse
import com.qualetro.data.composite.grandround.network.model.response.TotalPoints

/**
 * Most fields are nullable, but every field from postedBy through totalPoints, except paymentInfo,
 * publisher and speciality, is non-null with no default and must be supplied. Only media,
 * paymentInfo, publisher and speciality default to null and can be omitted. moduleValidation is
 * typed Any?, so readers must check its type before use.
 */
data class GRCmeDetailDataModel(
    val accreditated: CmeAccreditatedDataModel?,
    val achievePoints: CmeTotalPointsDataModel?,
    val associations: List<FeedUserFeedAssociationListItemResponse>?,
    val attempts: CmeAttemptsDataModel?,
    val bannerUrl: String?,
    val certificate: Int?,
    val certificateUrl: String?,
    val channel: CmeChannelResponse?,
    val classification: String?,
    val cmeDetailUrl: String?,
    val cmeName: String?,
    val cmeShareUrl: String?,
    val cmeType: String?,
    val courseCode: String?,
    val courseId: Int?,
    val courseName: String?,
    val courseSummary: String?,
    val dateOfSubmission: Long?,
    val expiryDate: Long?,
    val hasParent: Int?,
    val isBookmarked: Int?,
    val isPaid: Int?,
    val isReattemptAllow: Int?,
    val media: List<GRMediaDataModel>? = null,
    val moduleCount: Int?,
    val moduleValidation: Any?,
    val numberOfUser: String?,
    val paymentInfo: CmePaymentDataModel? = null,
    val postedBy: String,
    val publisher: GRPublisherDataModel? = null,
    val questionOption: List<QuestionOptionDataModel>,
    val quizLeaderboardUrl: String,
    val remark: String,
    val repostDefaultImage: String,
    val resourceUrl: String,
    val retake: Int,
    val score: Int,
    val shareContent: GRShareDataModel,
    val speciality: List<GRSpecialityDataModel>? = null,
    val startDate: Long,
    val timer: Int,
    val tnc: String,
    val totalPoints: TotalPoints,
    val rules: List<GRRulesDataModel>?
)
