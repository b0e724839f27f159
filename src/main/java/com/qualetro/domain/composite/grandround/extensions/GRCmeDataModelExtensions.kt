/*
 * Converts grand-round CME network responses into domain data models through extension functions,
 * with no shared state, so they can be called in any order. The main mapper flattens the nested
 * total-points, channel, content-visibility and accreditation responses into prefixed flat fields.
 * It hands speciality, payment, certificate message, achieved points and attempts to the smaller
 * mappers further down. Nulls propagate rather than fail: a missing nested response leaves its
 * fields or model null.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.CmeAttemptsResponse
import com.qualetro.data.composite.grandround.network.model.response.CmeCertificateMessageResponse
import com.qualetro.data.composite.grandround.network.model.response.CmePaymentInfoResponse
import com.qualetro.data.composite.grandround.network.model.response.CmeSpecialityItemResponse
import com.qualetro.data.composite.grandround.network.model.response.CmeTotalPointsResponse
import com.qualetro.data.composite.grandround.network.model.response.GRCmeItemResponse
import com.qualetro.domain.composite.grandround.model.CmeAttemptsDataModel
import com.qualetro.domain.composite.grandround.model.CmeCertificateMessageDataModel
import com.qualetro.domain.composite.grandround.model.CmePaymentDataModel
import com.qualetro.domain.composite.grandround.model.CmeTotalPointsDataModel
import com.qualetro.domain.composite.grandround.model.GRCmeDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.util.core.toBoolean

/**
 * Each nested response is read with safe calls, so a null cmeChannelResponse makes every channel*
 * field null, and the content-visibility fields are null when either the channel or its visibility
 * block is absent. Total points arrive in two ways: cmeTotalPointsResponse is spread into the
 * totalPoints* fields, while achievePoints becomes a separate CmeTotalPointsDataModel. The
 * speciality list uses mapNotNull, so null entries are dropped, and [a, null, b] becomes two
 * models. A null speciality, rules, associations or media list stays null instead of becoming
 * empty. The top-level isPaid is copied as is, apart from paymentInfo's own converted isPaid.
 */
fun GRCmeItemResponse.toGRCmeDataModel() = GRCmeDataModel(
    quizLeaderboardUrl = quizLeaderboardUrl,
    numberOfUser = numberOfUser,
    remark = remark,
    score = score,
    timer = timer,
    speciality = speciality?.mapNotNull { it?.toCmeSpecialityDataModel() },
    courseCode = courseCode,
    isBookmarked = isBookmarked,
    type = cmeType,
    bannerUrl = bannerUrl,
    paymentInfo = paymentInfo?.toCmePaymentInfoDataModel(),
    startDate = startDate,
    courseId = courseId,
    resourceUrl = resourceUrl,
    courseName = courseName,
    expiryDate = expiryDate,
    productTypeId = productTypeId,
    shareContent = shareContent?.toGRShareDataModel(),
    courseSummary = courseSummary,
    productType = productType,
    courseDescription = courseDescription,
    certificate = certificate,
    detailUrl = cmeDetailUrl,
    totalPointsScore = cmeTotalPointsResponse?.score,
    totalPointsPointLabel = cmeTotalPointsResponse?.pointLabel,
    totalPointsIsCmeUnderProgress = cmeTotalPointsResponse?.isCmeUnderProgress,
    totalPointsIsCmeUnderProgressLabel = cmeTotalPointsResponse?.isCmeUnderProgressLabel,
    totalPointsLabelAction = cmeTotalPointsResponse?.labelAction,
    channelSponsorFooterText = cmeChannelResponse?.sponsorFooterText,
    channelPharmaId = cmeChannelResponse?.pharmaId,
    channelLogo = cmeChannelResponse?.channelLogo,
    channelTnc = cmeChannelResponse?.tnc,
    channelNoOfMembers = cmeChannelResponse?.noOfMembers,
    channelPoweredBy = cmeChannelResponse?.poweredBy,
    channelDescription = cmeChannelResponse?.description,
    channelTitle = cmeChannelResponse?.title,
    channelFaqsData = cmeChannelResponse?.faqsData,
    channelSafeUrl = cmeChannelResponse?.safeUrl,
    channelIsProductView = cmeChannelResponse?.isProductView,
    contentVisibilityDisplay = cmeChannelResponse?.cmeContentVisibilityResponse?.display,
    contentVisibilityVerifyMsg = cmeChannelResponse?.cmeContentVisibilityResponse?.verifyMsg,
    contentVisibilityVerifyTitle = cmeChannelResponse?.cmeContentVisibilityResponse?.verifyTitle,
    channelPharmaClassification = cmeChannelResponse?.pharmaClassification,
    channelSubscribedButtonFlag = cmeChannelResponse?.subscribedButtonFlag,
    channelBanner = cmeChannelResponse?.banner,
    channelBannerId = cmeChannelResponse?.bannerId,
    channelProductTypeId = cmeChannelResponse?.productTypeId,
    channelPoweredByLabel = cmeChannelResponse?.poweredByLabel,
    channelShareContent = cmeChannelResponse?.shareContent?.toGRShareDataModel(),
    channelFaqs = cmeChannelResponse?.faqs,
    channelFaqsButtonTitle = cmeChannelResponse?.faqsButtonTitle,
    channelProductType = cmeChannelResponse?.productType,
    channelPoweredName = cmeChannelResponse?.poweredName,
    channelIsDrugSample = cmeChannelResponse?.isDrugSample,
    channelShareUrl = cmeChannelResponse?.shareUrl,
    channelIsSubscribed = cmeChannelResponse?.isSubscribed,
    channelId = cmeChannelResponse?.channelId,
    channelTncUrl = cmeChannelResponse?.tncUrl,
    channelFileUrl = cmeChannelResponse?.fileUrl,
    channelFileType = cmeChannelResponse?.fileType,
    channelTargetType = cmeChannelResponse?.targetType,
    channelTargetId = cmeChannelResponse?.targetId,
    channelTargetUrl = cmeChannelResponse?.targetUrl,
    channelTotal = cmeChannelResponse?.totalChannel,
    accreditationUrl = cmeAccreditatedResponse?.accreditationUrl,
    accreditatedPrefixLabel = cmeAccreditatedResponse?.prefixLabel,
    accreditatedAccreditation = cmeAccreditatedResponse?.accreditation,
    endDate = endDate,
    classification = classification,
    postedBy = postedBy,
    dateOfSubmission = dateOfSubmission,
    shareUrl = cmeShareUrl,
    sourceType = sourceType,
    isEdit = isEdit,
    certificateUrl = certificateUrl,
    tncUrl = tncUrl,
    isPaid = isPaid,
    detailName = cmeDetailName,
    isReattemptAllowed = isReattemptAllowed,
    certificateMsg = certificateMessage?.toCmeCertificateMessageDataModel(),
    publisher = publisher?.toGRPublisherDataModel(),
    acheivePoints = achievePoints?.toCmeTotalPointsDataModel(),
    rules = rules?.map { it.toGrRulesDataModel() },
    associations = associations?.map { it.toGRAssociationDataModel() },
    attempts = attempts?.toCmeAttemptsDataModel(),
    mediaList = mediaList?.map { it.toGrMediaDataModel() },
    moduleCount = moduleCount,
    handler = handler?.toGRHandlerModel(),
    metaDataResponse = metaData,
    entityCode = entityCode
)

/**
 * Copies the attempt counters and scorePercentage unchanged, so any percentage is taken from the
 * response rather than computed here.
 */
fun CmeAttemptsResponse.toCmeAttemptsDataModel() = CmeAttemptsDataModel(
    scorePercentage = scorePercentage,
    totalAttempt = totalAttempt,
    attempted = attempted,
)

/**
 * Keeps the three certificate texts exactly as the response supplies them, including nulls if the
 * response fields allow them.
 */
fun CmeCertificateMessageResponse.toCmeCertificateMessageDataModel() =
    CmeCertificateMessageDataModel(
        alterationMsg = alterationMsg,
        scoreBetterText = scoreBetterText,
        passingText = passingText
    )

/**
 * Returns a GRSpecialityDataModel rather than a Cme-prefixed type, carrying only the name and id,
 * so any other response fields are dropped.
 */
fun CmeSpecialityItemResponse.toCmeSpecialityDataModel() = GRSpecialityDataModel(
    specialityName = specialityName,
    specialityId = specialityId
)

/**
 * Produces the same five values that toGRCmeDataModel spreads into its totalPoints* fields, but
 * keeps them together as one nested model. It is used for achievePoints.
 */
fun CmeTotalPointsResponse.toCmeTotalPointsDataModel() = CmeTotalPointsDataModel(
    score = score,
    pointLabel = pointLabel,
    labelAction = labelAction,
    isCmeUnderProgress = isCmeUnderProgress,
    isCmeUnderProgressLabel = isCmeUnderProgressLabel,
)

/**
 * Only isPaid is transformed, through the toBoolean helper from util.core. The status, amount,
 * currency fields, email flag and message list pass through untouched.
 */
fun CmePaymentInfoResponse.toCmePaymentInfoDataModel() = CmePaymentDataModel(
    isPaid = isPaid.toBoolean(),
    paymentsStatus = paymentsStatus,
    amount = amount,
    currency = currency,
    currencySymbol = currencySymbol,
    isEmailRequired = isEmailRequired,
    paymentMessagesList = paymentMessagesList,
)
