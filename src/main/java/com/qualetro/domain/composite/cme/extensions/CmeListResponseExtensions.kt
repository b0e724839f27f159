/*
 * Maps CME list items and the properties, sponsor and content-masking responses shared with the
 * detail mapper into domain models, defaulting missing scalars. toPropertiesDataModel computes
 * whether result details can be shown from the attempt status combined with the verification
 * status passed in by the caller. Publisher and metadata conversion is delegated to extension
 * functions imported from the webinar and grand round packages.
 */
package com.qualetro.domain.composite.cme.extensions

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.composite.cme.network.model.response.CmeItemResponse
import com.qualetro.data.composite.cme.network.model.response.ContentMasking
import com.qualetro.data.composite.cme.network.model.response.PropertiesResponse
import com.qualetro.data.composite.cme.network.model.response.SponsorResponse
import com.qualetro.data.composite.grandround.network.model.response.toDataModel
import com.qualetro.domain.composite.cme.model.CmeItemDataModel
import com.qualetro.domain.composite.cme.model.PropertiesDataModel
import com.qualetro.domain.composite.purple.model.ContentMaskingDataModel
import com.qualetro.domain.composite.purple.model.SpecialtyTagDataModel
import com.qualetro.domain.composite.purple.model.SponsorDataModel
import com.qualetro.domain.composite.webinar.extensions.toWebinarContentPublisherDataModel

/**
 * Unlike the detail mapper, a missing tags or attachedProducts list stays null here instead of
 * becoming empty. Each tag string is used as both the name and the code of its
 * SpecialtyTagDataModel. The fallback sponsor and properties are built with fixed empty and zero
 * values when the response omits them.
 */
fun CmeItemResponse.toCmeItemDataModel(): CmeItemDataModel {
    return CmeItemDataModel(
        code ?: "",
        mi,
        entityType ?: "",
        subType ?: "",
        title ?: "",
        description ?: "",
        bannerCode ?: "",
        sponsor?.toSponsorDataModel() ?: SponsorDataModel("", "", "", 0, contentMasking = null),
        tags?.mapTo(arrayListOf()) { tag ->
            SpecialtyTagDataModel(
                name = tag,
                code = tag
            )
        },
        endDate ?: 0L,
        status ?: "",
        category ?: "",
        properties?.toPropertiesDataModel(
            verificationStatusResponse?.toVerificationStatusDataModel()?.status
                ?: ""
        )
            ?: PropertiesDataModel(
                false, false, "", 0, 0, 0, 0, 0.0, 0, 0.0, "", 0.0, 0.0, 0, 0.0, "", false, false, false,
                register = false,
                registerCount = 0,
                speakerList = null,
                hidePublisher = false,
                isShowTime = false,
                postedDate = null
            ),
        attachedProducts?.mapTo(arrayListOf()) { attached -> attached.toAttachedProductItemDataModel() },
        verificationStatusResponse?.toVerificationStatusDataModel(),
        null,
        startDate ?: 0L,
        cmeRegisterLiveStatus ?: "",
        pub?.toWebinarContentPublisherDataModel(),
        metaData?.toDataModel()
    )
}

/**
 * A missing attempt status is resolved as an empty string. Details show when the attempt resolves
 * to PASSED, or to FAILED while the verification status equals VerificationStatus.NA.id. A FAILED
 * attempt with any other verification status, or any other attempt status, returns false.
 */
private fun isToShowViewDetail(attemptStatus: String?, verificationStatus: String?): Boolean {
    return CmeAttemptStatus.from(attemptStatus ?: "").let {
        it == CmeAttemptStatus.PASSED || (it == CmeAttemptStatus.FAILED && verificationStatus == VerificationStatus.NA.id)
    }
}

/**
 * attemptStatus, comment, speakerList and postedDate are passed on as nullable, while other fields
 * get defaults. A null verificationStatus is turned into an empty string, which never matches NA,
 * so it hides details for failed attempts.
 */
fun PropertiesResponse.toPropertiesDataModel(verificationStatus: String?): PropertiesDataModel {
    return PropertiesDataModel(
        share ?: false,
        isBookmark ?: false,
        rewardStatus ?: "",
        moduleCount ?: 0,
        totalQuestionCount ?: 0,
        totalQuestionsAttempted ?: 0,
        retakes ?: 0,
        rewardPoints ?: 0.0,
        totalAttempts ?: 0,
        score ?: 0.0,
        certificateCode ?: "",
        minimumWatchTime ?: 0.0,
        watchTime ?: 0.0,
        questionsCorrect ?: 0,
        pointsEarned ?: 0.0,
        attemptStatus,
        comment,
        repost ?: false,
        like ?: false,
        isToShowViewDetail(attemptStatus, verificationStatus ?: ""),
        showResultToUnverified ?: false,
        showAnswer ?: false,
        seekBarWatchTime ?: 0.0,
        register = register ?: false,
        registerCount ?: 0,
        speakerList,
        maximumRespondentLimit ?: false,
        hidePublisher ?: false,
        isShowTime ?: false,
        postedDate
    )
}

/**
 * Code, name and logo default to empty strings. maskContent and topicCommunityFlag are copied as
 * given, and contentMasking stays null when absent.
 */
fun SponsorResponse.toSponsorDataModel(): SponsorDataModel {
    return SponsorDataModel(
        code ?: "",
        name ?: "",
        logo ?: "",
        maskContent,
        topicCommunityFlag,
        contentMasking?.toContentMaskingDataModel()
    )
}

/**
 * The three fields are copied unchanged and in order, without defaults.
 */
fun ContentMasking.toContentMaskingDataModel(): ContentMaskingDataModel {
    return ContentMaskingDataModel(
        dsp,
        vms,
        vtt
    )
}
