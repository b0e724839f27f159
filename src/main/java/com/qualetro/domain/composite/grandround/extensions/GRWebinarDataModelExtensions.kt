/*
 * Converts webinar network responses into the domain models the grand-round feature works with,
 * copying fields one by one and renaming some of them. The main webinar mapper builds one flat
 * model from the response and its nested channel, consent, registration-button, feedback, stream
 * and autoload objects. It calls the three smaller mappers in this file for total points, each
 * speaker and each speciality. It also calls handler, media and content-visibility mappers
 * declared elsewhere. Each function is a pure field copy with no shared state, so the mappers can
 * be called in any order.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRWebinarItemResponse
import com.qualetro.data.composite.grandround.network.model.response.WebinarSpeakerItemResponse
import com.qualetro.data.composite.grandround.network.model.response.WebinarSpecialityItemResponse
import com.qualetro.data.composite.grandround.network.model.response.WebinarTotalPointsResponse
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.grandround.model.GRWebinarSpeakerDataModel
import com.qualetro.domain.composite.grandround.model.GRWebinarTotalPointsDataModel

/**
 * Copies each speciality field under the same name, with no defaults or checks, so the domain
 * model carries exactly what the response holds, nulls included.
 */
fun WebinarSpecialityItemResponse.toGrWebinarSpecialityDataModel(): GRSpecialityDataModel {
    return GRSpecialityDataModel(specialityName = specialityName,
        banner = banner, logo = logo, specialityId = specialityId,
        isPrimary = isPrimary, isSelected = isSelected)
}

/**
 * Copies all eight speaker fields one to one; it is called once for each non-null element of the
 * webinar's speaker list.
 */
fun WebinarSpeakerItemResponse.toGRWebinarSpeakerDataModel(): GRWebinarSpeakerDataModel {
    return GRWebinarSpeakerDataModel(
        qualification = qualification,
        specialityName = specialityName,
        customId = customId,
        name = name,
        profilePic = profilePic,
        permission = permission,
        id = id,
        synopsis = synopsis)
}

/**
 * Copies the score, its labels and the CME-in-progress flag and label, so screens can show points
 * without reading the network type.
 */
fun WebinarTotalPointsResponse.toGRWebinarTotalPointsDataModel(): GRWebinarTotalPointsDataModel {
    return GRWebinarTotalPointsDataModel(
        score = score,
        labelAction = labelAction,
        pointLabel = pointLabel,
        isCmeUnderProgress = isCmeUnderProgress,
        isCmeUnderProgressLabel = isCmeUnderProgressLabel
    )

}

// Flattens the nested channel, consent, feedback and stream responses into a single webinar model.
fun GRWebinarItemResponse.toGRWebinarDataModel(): GRWebinarDataModel {
    // Each nested object is read through a safe call, so a missing part gives null fields instead
    // of an exception. For example, if webinarChannelResponse is absent, every channel field, the
    // FAQ fields and the share URL all come out null. Lists keep their size: a speaker or
    // speciality list with a null element maps that element to null, and a null list stays null.
    // Media elements are mapped without a safe call on each element. Some fields are renamed on
    // the way: apiRefreshInterval becomes autoloadApiTime, notifyMe becomes isNotify and ticker
    // becomes webinarTicker. locationId is always 0, whatever the response holds. The stream
    // secure flag is kept twice: isDstreamSecure comes from the top level and
    // isWebinarDstreamSecure comes from the stream object. showTime and isShowTime are read from
    // two different flag fields.
    return GRWebinarDataModel(
        apiRefreshCount = webinarPreAutoloadDetailResponse?.apiRefreshCount,
        autoloadApiTime = webinarPreAutoloadDetailResponse?.apiRefreshInterval,
        releaseOn = releaseOn,
        startDatetime = startDatetime,
        endDatetime = endDatetime,
        totalPoints = totalPoints?.toGRWebinarTotalPointsDataModel(),
        channelSponsorFooterText = this?.webinarChannelResponse?.sponsorFooterText,
        channelPharmaId = this?.webinarChannelResponse?.pharmaId,
        channelLogo = this?.webinarChannelResponse?.channelLogo,
        channelNoOfMembers = this?.webinarChannelResponse?.noOfMembers,
        channelPoweredBy = this?.webinarChannelResponse?.poweredBy,
        channelDescription = this?.webinarChannelResponse?.description,
        channelTitle = this?.webinarChannelResponse?.title,
        faqsData = this?.webinarChannelResponse?.faqsData,
        channelSafeUrl = this?.webinarChannelResponse?.safeUrl,
        channelProductView = this?.webinarChannelResponse?.isProductView,
        channelContentVisibilityStatus = this?.webinarChannelResponse?.webinarContentVisibilityResponse?.display,
        channelContentVisibilityStatusMessage = this?.webinarChannelResponse?.webinarContentVisibilityResponse?.message,
        channelContentVisibilityStatusTitle = this?.webinarChannelResponse?.webinarContentVisibilityResponse?.title,
        pharmaClassification = this?.webinarChannelResponse?.pharmaClassification,
        channelSubscribedButtonFlag = this?.webinarChannelResponse?.subscribedButtonFlag,
        channelBanner = this?.webinarChannelResponse?.banner,
        webinarChannelProductTypeId = this?.webinarChannelResponse?.productTypeId,
        channelPoweredByLabel = this?.webinarChannelResponse?.poweredByLabel,
        webinarChannelShareContent = this?.webinarChannelResponse?.shareContent,
        webinarChannelFAQS = this?.webinarChannelResponse?.faqs,
        webinarChannelFAQSButton = this?.webinarChannelResponse?.faqsButtonTitle,
        webinarChannelProductType = this?.webinarChannelResponse?.productType,
        channelPoweredName = this?.webinarChannelResponse?.poweredName,
        isDrugSample = this?.webinarChannelResponse?.isDrugSample,
        webinarChannelShareUrl = this?.webinarChannelResponse?.shareUrl,
        channelIsSubscribed = this?.webinarChannelResponse?.isSubscribed,
        channelChannelId = this?.webinarChannelResponse?.channelId,
        channelTncUrl = this?.webinarChannelResponse?.tncUrl,
        channelCommunityId = this?.webinarChannelResponse?.communityId,
        handler = handler?.toGRHandlerModel(),
        poll = poll,
        type = type,
        liveComment = isLiveComment,
        showEndImage = showEndImage,
        isNotify = notifyMe,
        isLike = isLike,
        locationId = 0,
        webinarId = webinarId,
        entityCode = entityCode,
        isFeedbackGiven = isFeedbackGiven,
        liveCountPrefix = liveCountPrefix,
        liveUser = liveUser,
        isBookmark = isBookmark,
        webinarFooterTextColorCode = colorCode?.footerCode,
        webinarHeaderTextColorCode = colorCode?.headerCode,
        isWatchTimeApplicable = isWatchTimeApplicable,
        dateOfUpdation = dateOfUpdation,
        likeCount = likeCount,
        showLiveCount = showLiveCount,
        commentFlag = commentFlag,
        microSite = microSite,
        speaker = speaker?.map { it?.toGRWebinarSpeakerDataModel() },
        streamingType = streamingType,
        status = status,
        isDstreamSecure = isDstreamSecure,
        sponsor = sponsor,
        linkedProduct = linkedProduct,
        timezone = timezone,
        link = link,
        showPoll = flags?.showPoll,
        showTime = flags?.isShowTime,
        description = description,
        absoluteUrl = absoluteUrl,
        media = media?.map { it.toGrMediaDataModel() },
        title = title,
        speciality = speciality?.map { it?.toGrWebinarSpecialityDataModel() },
        awsChanelServerId = awsChanelServerId,
        moderatorId = moderatorId,
        share = share,
        isPaid = isPaid,
        notifyMeFlagsConsentShowCheckbox = webinarNotifyMeFlagsResponse?.webinarConsentResponse?.showCheckbox,
        isExplicitConsentMandatory = webinarNotifyMeFlagsResponse?.webinarConsentResponse?.isExplicitConsentMandatory,
        isConsentText = webinarNotifyMeFlagsResponse?.webinarConsentResponse?.consentTogglePopupTitle,
        notifyMeFlagsIsConsent = webinarNotifyMeFlagsResponse?.webinarConsentResponse?.isConsent,
        consentStage = webinarNotifyMeFlagsResponse?.webinarConsentResponse?.consentStage,
        notifyMeFlagsIsConsentDataExist = webinarNotifyMeFlagsResponse?.webinarConsentResponse?.isConsentDataExist,
        switchOffText = webinarNotifyMeFlagsResponse?.webinarConsentResponse?.consentTogglePopupBody,
        switchOffMessage = webinarNotifyMeFlagsResponse?.webinarConsentResponse?.message,
        registeredButtonIsRegistered = webinarNotifyMeFlagsResponse?.webinarRegisteredButtonResponse?.isRegistered,
        registeredButtonNotifyMeButtonAfterClick = webinarNotifyMeFlagsResponse?.webinarRegisteredButtonResponse?.notifyMeButonAfterClick,
        showButton = webinarNotifyMeFlagsResponse?.webinarRegisteredButtonResponse?.showButton,
        registeredButtonNotifyMeButtonText = webinarNotifyMeFlagsResponse?.webinarRegisteredButtonResponse?.notifyMeButonText,
        minimumWatchTime = minimumWatchTime,
        liveUserString = liveUserString,
        shareDetailCheckBox = shareDetailCheckbox,
        views = views,
        enableProductFeedbackTimeInSec = enableProductFeedbackTimeInSec,
        productFeedbackPopupText = productFeedbackPopupText,
        webinarTicker = ticker,
        webinarProductFeedbackFlagsResponseWebinarRatingWithText = webinarProductFeedbackFlagsResponse?.ratingWithText,
        webinarProductFeedbackFlagsResponseText = webinarProductFeedbackFlagsResponse?.text,
        webinarProductFeedbackFlagsResponseRating = webinarProductFeedbackFlagsResponse?.rating,
        viewsString = viewsString,
        banner = banner,
        webinarProductTypeId = productTypeId,
        webinarEndImageUrl = endImageUrl,
        productType = productType,
        isWebinarDstreamSecure = webinarDstreamDataResponse?.isDstreamSecure,
        webinarDstreamBaseUrl = webinarDstreamDataResponse?.baseUrl,
        webinarDstreamKey = webinarDstreamDataResponse?.streamKey,
        webinarDstreamToken = webinarDstreamDataResponse?.token,
        contentVisibilityDataModel = webinarChannelResponse?.webinarContentVisibilityResponse.toGRContentVisibilityDataModel(),
        rawResponse = rawResponse,
        metaDataResponse = metaData,
        pageParameter = pa,
        isShowTime = flags?.ist
    )
}
