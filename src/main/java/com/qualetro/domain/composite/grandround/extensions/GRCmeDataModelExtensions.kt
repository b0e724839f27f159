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
 * Flattens the nested points, channel and accreditation responses into one model. Every nested
 * read uses ?., so a missing nested object gives null for all of its fields rather than failing.
 * List fields that are absent stay null and are not replaced with empty lists.
 */
fun GRCmeItemResponse.toGRCmeDataModel() = GRCmeDataModel(
    quizLeaderboardUr = quizLeaderboardUrl,
    numberOfUser = numberOfUser,
    remark = remark,
    score = score,
    timer = timer,
    specialityList = speciality?.map { it?.toCmeSpecialityDataModel() },
    courseCode = courseCode,
    bookmarked = isBookmarked,
    cmeType = cmeType,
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
    cmeDetailUrl = cmeDetailUrl,
    achievePoint = cmeTotalPointsResponse?.score,
    achievePointLabel = cmeTotalPointsResponse?.pointLabel,
    isCmeUnderProgress = cmeTotalPointsResponse?.isCmeUnderProgress,
    isCmeUnderProgressLabel = cmeTotalPointsResponse?.isCmeUnderProgressLabel,
    labelAction = cmeTotalPointsResponse?.labelAction,
    sponsorFooterText = cmeChannelResponse?.sponsorFooterText,
    pharmaId = cmeChannelResponse?.pharmaId,
    logo = cmeChannelResponse?.channelLogo,
    tncChannelText = cmeChannelResponse?.tnc,
    noOfMembers = cmeChannelResponse?.noOfMembers,
    poweredBy = cmeChannelResponse?.poweredBy,
    channelDescription = cmeChannelResponse?.description,
    channelTitle = cmeChannelResponse?.title,
    channelFaqsData = cmeChannelResponse?.faqsData,
    channelSafeUrl = cmeChannelResponse?.safeUrl,
    isProductViewVisible = cmeChannelResponse?.isProductView,
    display = cmeChannelResponse?.cmeContentVisibilityResponse?.display,
    verifyMsg = cmeChannelResponse?.cmeContentVisibilityResponse?.verifyMsg,
    verifyTitle = cmeChannelResponse?.cmeContentVisibilityResponse?.verifyTitle,
    pharmaClassification = cmeChannelResponse?.pharmaClassification,
    isChannelSubscribedButtonFlag = cmeChannelResponse?.subscribedButtonFlag,
    channelBannerUrl = cmeChannelResponse?.banner,
    channelBannerId = cmeChannelResponse?.bannerId,
    channelProductTypeId = cmeChannelResponse?.productTypeId,
    poweredByLabel = cmeChannelResponse?.poweredByLabel,
    channelShareContent = cmeChannelResponse?.shareContent?.toGRShareDataModel(),
    channelFaqs = cmeChannelResponse?.faqs,
    channelFaqsButtonTitle = cmeChannelResponse?.faqsButtonTitle,
    channelProductType = cmeChannelResponse?.productType,
    channelPoweredName = cmeChannelResponse?.poweredName,
    isChannelDrugSample = cmeChannelResponse?.isDrugSample,
    channelShareUrl = cmeChannelResponse?.shareUrl,
    isChannelSubscribed = cmeChannelResponse?.isSubscribed,
    channelId = cmeChannelResponse?.channelId,
    channelTncUrl = cmeChannelResponse?.tncUrl,
    channelFileUrl = cmeChannelResponse?.fileUrl,
    channelFileType = cmeChannelResponse?.fileType,
    channelTargetType = cmeChannelResponse?.targetType,
    channelTargetId = cmeChannelResponse?.targetId,
    channelTargetUrl = cmeChannelResponse?.targetUrl,
    totalChannel = cmeChannelResponse?.totalChannel,
    accreditationURl = cmeAccreditatedResponse?.accreditationUrl,
    prefixLabel = cmeAccreditatedResponse?.prefixLabel,
    accreditation = cmeAccreditatedResponse?.accreditation,
    endDate = endDate,
    classification = classification,
    postedBy = postedBy,
    dateOfSubmission = dateOfSubmission,
    cmeShareUrl = cmeShareUrl,
    sourceType = sourceType,
    isEdit = isEdit,
    certificateUrl = certificateUrl,
    tncUrl = tncUrl,
    isPaid = isPaid,
    cmeDetailName = cmeDetailName,
    isReattemptAllowed = isReattemptAllowed,
    certificateMessage = certificateMessage?.toCmeCertificateMessageDataModel(),
    publisher = publisher?.toGRPublisherDataModel(),
    achievePoints = achievePoints?.toCmeTotalPointsDataModel(),
    rulesList = rules?.map { it.toGrRulesDataModel() },
    associations = associations?.map { it.toGRAssociationDataModel() },
    attempts = attempts?.toCmeAttemptsDataModel(),
    mediaList = mediaList?.map { it.toGrMediaDataModel() },
    moduleCount = moduleCount,
    handler = handler?.toGRHandlerModel(),
    metaData = metaData,
    entityCode = entityCode
)

/**
 * Model names differ from the response names: totalAttempt goes to totalAttempted and attempted
 * goes to attemptesLeft. Renaming either side needs a matching change here.
 */
fun CmeAttemptsResponse.toCmeAttemptsDataModel() = CmeAttemptsDataModel(
    scorePercentage = scorePercentage,
    totalAttempted = totalAttempt,
    attemptesLeft = attempted,
)

/**
 * The renamed pairs are scoreBetterText to failedMessage and passingText to attemptText.
 */
fun CmeCertificateMessageResponse.toCmeCertificateMessageDataModel() =
    CmeCertificateMessageDataModel(
        alterationMessage = alterationMsg,
        failedMessage = scoreBetterText,
        attemptText = passingText
    )

fun CmeSpecialityItemResponse.toCmeSpecialityDataModel() = GRSpecialityDataModel(
    specialityName = specialityName,
    specialityId = specialityId
)

/**
 * These are the same five fields that toGRCmeDataModel copies flat from cmeTotalPointsResponse.
 */
fun CmeTotalPointsResponse.toCmeTotalPointsDataModel() = CmeTotalPointsDataModel(
    score = score,
    pointLabel = pointLabel,
    labelAction = labelAction,
    isCmeUnderProgress = isCmeUnderProgress,
    isCmeUnderProgressLabel = isCmeUnderProgressLabel,
)

/**
 * Only isPaid is converted, through toBoolean. The other fields are copied as they are, with
 * paymentsStatus becoming paymentMessage.
 */
fun CmePaymentInfoResponse.toCmePaymentInfoDataModel() = CmePaymentDataModel(
    isPaid = isPaid.toBoolean(),
    paymentMessage = paymentsStatus,
    paymentAmount = amount,
    paymentCurrency = currency,
    paymentCurrencySymbol = currencySymbol,
    isEmailRequired = isEmailRequired,
    paymentMessagesList = paymentMessagesList,
)
