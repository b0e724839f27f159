/*
 * Converts grand-round CME detail network responses into domain data models, one field at a time.
 * toGRCmeDetailDataModel copies plain fields unchanged and passes each nested response to its own
 * converter, including toCmeAccreditatedDataModel and toQuestionOptionDataModel from this file.
 * Nullable nested values go through safe calls, so a missing section stays null instead of making
 * the conversion fail.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.CmeAccreditatedResponse
import com.qualetro.data.composite.grandround.network.model.response.GRCmeDetailItemResponse
import com.qualetro.data.composite.grandround.network.model.response.QuestionOption
import com.qualetro.domain.composite.grandround.model.CmeAccreditatedDataModel
import com.qualetro.domain.composite.grandround.model.GRCmeDetailDataModel
import com.qualetro.domain.composite.grandround.model.QuestionOptionDataModel

/**
 * Copies the three accreditation fields as they are, with no defaults or checks added.
 */
fun CmeAccreditatedResponse.toCmeAccreditatedDataModel(): CmeAccreditatedDataModel {
    return CmeAccreditatedDataModel(accreditationUrl = this.accreditationUrl
    , prefixLabel = this.prefixLabel , accreditation = this.accreditation )
}

/**
 * achievePoints, accreditated, attempts, questionOption and shareContent are converted without
 * safe calls, so they must be present. media, paymentInfo, publisher, speciality and rules use
 * safe calls and become null when absent. Converted lists keep their size and order, so an empty
 * media list stays an empty list here and does not become null.
 */
fun GRCmeDetailItemResponse.toGRCmeDetailDataModel(): GRCmeDetailDataModel {
    return GRCmeDetailDataModel(achievePoints = achievePoints.toCmeTotalPointsDataModel()
        , accreditated = accreditated.toCmeAccreditatedDataModel()
        , associations = associations
        , attempts = attempts.toCmeAttemptsDataModel()
        , bannerUrl = bannerUrl
        , certificate = certificate
        , certificateUrl = certificateUrl
        , channel = channel
        , classification = classification
        , cmeDetailUrl = cmeDetailUrl
        , cmeName = cmeName
        , cmeShareUrl = cmeShareUrl
        , cmeType = cmeType
        , courseCode = courseCode
        , courseId = courseId
        , courseName = courseName
        , courseSummary = courseSummary
        , dateOfSubmission = dateOfSubmission
        , expiryDate = expiryDate
        , hasParent = hasParent
        , isBookmarked = isBookmarked
        , isPaid = isPaid
        , isReattemptAllow = isReattemptAllow
        ,  media = media?.map { it.toGrMediaDataModel() }
        , moduleCount = moduleCount
        , moduleValidation = moduleValidation
        , numberOfUser = numberOfUser
        , paymentInfo = paymentInfo?.toCmePaymentInfoDataModel()
        , postedBy = postedBy
        , publisher = publisher?.toGRPublisherDataModel()
        , questionOption = questionOption.map { it.toQuestionOptionDataModel() }
        , quizLeaderboardUrl = quizLeaderboardUrl
        , remark = remark
        , repostDefaultImage = repostDefaultImage
        , resourceUrl = resourceUrl
        , retake = retake
        , score = score
        , shareContent = this.shareContent.toGRShareDataModel()
        , speciality = speciality?.map { it.toCmeSpecialityDataModel() }
        , startDate = startDate
        , timer = timer
        , tnc = tnc
        , totalPoints = totalPoints
        , rules = rules?.map { it.toGrRulesDataModel() }
    )
}
/**
 * Unlike the detail mapping, media is normalised here: a null list and an empty list both give
 * null. For example, media = [] yields null, while two items yield two converted models. All other
 * fields are copied unchanged.
 */
fun QuestionOption.toQuestionOptionDataModel(): QuestionOptionDataModel {
    return QuestionOptionDataModel(answerType = answerType,
        fileType = fileType,
        fileUrl = fileUrl,
        isFeedback = isFeedback,
        media = if (media.isNullOrEmpty()) null else media?.map { it.toGrMediaDataModel() },
        optionContentType = optionContentType,
        options = options,
        question = question,
        questionHtml = questionHtml,
        questionId = questionId,
        questionType = questionType
    )
}
