package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.util.core.isEmptyOrNull

/**
 * Initiates sharing of the CME certificate.
 * Looks up the certificate media by its code and exits silently when no pre-signed URL is available.
 */
internal suspend fun CmeDetailFragment.shareCmeCertificate() {
    // A missing certificate code is looked up as an empty string rather than skipped.
    val certificateCode = cmeViewModel.cmeDetailDataModel?.propertiesDataModel?.certificateCode ?: ""
    val media = cmeViewModel.getMediaTypeByCodeSuspended(certificateCode)

    // Nothing is shared when the media is null or isEmptyOrNull holds for its URL. A blank
    // certificate code is passed on as null below.
    if (media?.preSignedUrl.isEmptyOrNull()) return
    activity?.let { act ->
        grInteractor.shareCmeCertificate(
            context = act,
            mi = cmeViewModel.cmeDetailDataModel?.mi ?: 0,
            certificateUrl = media?.preSignedUrl ?: "",
            courseName = cmeViewModel.cmeDetailUiModel?.courseName?.title ?: "",
            sourceScreenName = getScreenNameFromCmeType(),
            topicCommunityFlag = cmeViewModel.cmeDetailDataModel?.sponsorDataModel?.topicCommunityFlag,
            entityCode = cmeCode,
            analyticsDreMeta = analyticsDreMeta,
            certificateKeeperCode = cmeViewModel.cmeDetailDataModel?.propertiesDataModel?.certificateCode?.ifBlank { null }
        )
    }
}
