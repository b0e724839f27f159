/*
 * Converts the CME list page network response into domain models. toCmeListDataModel is the entry
 * point: it maps the tabs through toCmeTabList and the list items through toGRCmeDataModel, which
 * maps each speciality through the private toCmeSpecialityDataModel. It also folds the point block
 * and the online and offline totals into one MyVaultPointDataModel. Nested response blocks are
 * flattened into single fields, and a missing block yields null for each of its fields rather than
 * a failure.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.cme.CMEListItem
import com.qualetro.data.composite.grandround.network.model.response.cme.CMEListPageDataResponse
import com.qualetro.data.composite.grandround.network.model.response.cme.CmeTab
import com.qualetro.data.composite.grandround.network.model.response.cme.SpecialityItem
import com.qualetro.domain.composite.grandround.model.CMEListDataModel
import com.qualetro.domain.composite.grandround.model.CmePointDataModel
import com.qualetro.domain.composite.grandround.model.CmeTabItemDataModel
import com.qualetro.domain.composite.grandround.model.GRCmeDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.domain.composite.grandround.model.MyVaultPointDataModel

/**
 * Only the tab at index 0 is marked selected, so with three tabs the flags come out true, false,
 * false; an empty tab list selects none.
 */
fun CMEListPageDataResponse.toCmeListDataModel(): CMEListDataModel {
    // The first tab is selected by default
    val list = cmeTab.mapIndexed { index, item -> item.toCmeTabList(index == 0) }
    val offset = this.offset
    // A null list stays null; null entries are skipped.
    val grCmeDataModel: List<GRCmeDataModel>? =
        this.list?.mapNotNull { it?.toGRCmeDataModel() }
    // The point model is always built, even when cmePointData is null, in which case all three of
    // its fields are null rather than the model itself.
    val totalPoints =
        CmePointDataModel(
            cmePointData?.labelAction,
            cmePointData?.pointLabel,
            cmePointData?.score
        )
    // The arguments are positional, so their order must match the MyVaultPointDataModel
    // constructor: the point model, then the offline total and text, the online total and text,
    // and the overall point text.
    val myVaultPoints =
        MyVaultPointDataModel(
            totalPoints,
            offlineCme?.totalOffline,
            offlineCme?.totalOfflineText,
            onlineCme?.totalOnline,
            onlineCme?.totalOnlineText,
            totalPointText
        )
    // headerText is read without a safe call, so unlike the other nested blocks it is non-nullable
    // in the response type; its offline and online headers become two separate fields.
    val headerText: String? = this.headerText.offlineHeader
    val headerTextOnline: String? = this.headerText.onlineHeader

    // The second argument is always 0, whatever the response holds; the other arguments are
    // positional in constructor order.
    return CMEListDataModel(list, 0, offset, grCmeDataModel, myVaultPoints, headerText, headerTextOnline)
}

/**
 * A null receiver gives a model whose name and id are both null, but the safe call in
 * toGRCmeDataModel drops null entries before they reach here.
 */
private fun SpecialityItem?.toCmeSpecialityDataModel(): GRSpecialityDataModel {
    return GRSpecialityDataModel(this?.specialityName, this?.specialityId)
}

fun CmeTab.toCmeTabList(isSelected: Boolean): CmeTabItemDataModel {
    return CmeTabItemDataModel(key, name, value, isSelected)
}

/**
 * The first ten arguments are positional and the rest are named. Missing channel, total point,
 * content visibility and accreditation blocks each give null for all their prefixed fields. The
 * cmeDetailUrl and cmeDetailName fields are renamed to detailUrl and detailName.
 */
fun CMEListItem.toGRCmeDataModel(): GRCmeDataModel {
    return GRCmeDataModel(
        quizLeaderboardUrl,
        numberOfUser,
        remark,
        score,
        timer,
        speciality?.mapNotNull { it?.toCmeSpecialityDataModel() },
        courseCode,
        isBookmarked,
        cmeType,
        bannerUrl,
        startDate = startDate,
        courseId = courseId,
        resourceUrl = resourceUrl,
        courseName = courseName,
        expiryDate = expiryDate,
        productTypeId = productTypeId,
        courseSummary = courseSummary,
        productType = productType,
        courseDescription = courseDescription,
        certificate = certificate,
        detailUrl = cmeDetailUrl,
        totalPointsScore = totalPoints?.score,
        totalPointsPointLabel = totalPoints?.pointLabel,
        totalPointsLabelAction = totalPoints?.labelAction,
        totalPointsIsCmeUnderProgress = totalPoints?.isCmeUnderProgress,
        totalPointsIsCmeUnderProgressLabel =
        totalPoints?.isCmeUnderProgressLabel,
        channelSponsorFooterText = channel?.sponsorFooterText,
        channelPharmaId = channel?.pharmaId,
        channelLogo = channel?.channelLogo,
        channelId = channel?.channelId,
        channelNoOfMembers = channel?.noOfMembers,
        channelPoweredBy = channel?.poweredBy,
        channelDescription = channel?.description, channelTitle = channel?.title,
        channelFaqsData = channel?.faqsData,
        channelSafeUrl = channel?.safeUrl,
        channelIsProductView = channel?.isProductView,
        contentVisibilityDisplay = channel?.cmeContentVisibilityResponse?.display,
        contentVisibilityVerifyMsg = channel?.cmeContentVisibilityResponse?.verifyMsg,
        contentVisibilityVerifyTitle = channel?.cmeContentVisibilityResponse?.verifyTitle,
        channelPharmaClassification = channel?.pharmaClassification,
        channelSubscribedButtonFlag = channel?.subscribedButtonFlag,
        channelBanner = channel?.banner,
        channelProductTypeId = channel?.productTypeId,
        channelPoweredByLabel = channel?.poweredByLabel,
        channelFaqs = channel?.faqs,
        channelFaqsButtonTitle = channel?.faqsButtonTitle,
        channelProductType = channel?.productType,
        channelPoweredName = channel?.poweredName,
        channelIsDrugSample = channel?.isDrugSample,
        channelShareUrl = channel?.shareUrl,
        channelIsSubscribed = channel?.isSubscribed,
        channelTncUrl = channel?.tncUrl,
        accreditatedAccreditation = accreditated?.accreditation,
        detailName = cmeDetailName,
        isPaid = isPaid,
        moduleCount = moduleCount,
        // The list item carries none of these blocks.
        certificateMsg = null,
        publisher = null,
        acheivePoints = null,
        rules = null,
        associations = null,
        attempts = null,
        mediaList = null,
        handler = null
    )
}
