/*
 * Holds one CME product in the grand-round feed: course, scoring, channel, accreditation, payment
 * and media details, almost all in nullable fields. It also answers two payment-gating questions
 * from that data. The init block tags every instance with the CME product type through the base
 * class's grType, so code that handles GRProductsDataModel can tell it apart. isLocked and
 * isPending both parse paymentInfo's status string through CmePaymentStatusType.from and compare
 * the result with one status each, and neither changes any state.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.constants.CmePaymentStatusType
import com.qualetro.data.composite.grandround.constants.DownloadStateType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * Most fields default to null, but endDate, isReattemptAllowed and isPaid default to 0 and
 * downloadState defaults to IDLE, so omitting them does not give null. The parameters from
 * certificateMsg through handler have no default, so every caller must pass them, though null is
 * accepted. Because this is a data class, equals and copy cover all constructor fields, so
 * copy(downloadState = ...) returns a new record and leaves this one unchanged.
 */
data class GRCmeDataModel(
        val quizLeaderboardUrl: String? = null,
        val numberOfUser: String? = null,
        val remark: String? = null,
        val score: Int? = null,
        val timer: Int? = null,
        val speciality: List<GRSpecialityDataModel>? = null,
        val courseCode: String? = null,
        val isBookmarked: Int? = null,
        val type: String? = null,
        val bannerUrl: String? = null,
        val paymentInfo: CmePaymentDataModel? = null,
        val startDate: Long? = null,
        val courseId: Int? = null,
        val resourceUrl: String? = null,
        val courseName: String? = null,
        val expiryDate: Long? = null,
        val productTypeId: Int? = null,
        val shareContent: GRShareDataModel? = null,
        val courseSummary: String? = null,
        val productType: Int? = null,
        val courseDescription: String? = null,
        val certificate: Int? = null,
        val certificateUrl: String? = null,
        val detailUrl: String? = null,
        val totalPointsScore: Int? = null,
        val totalPointsPointLabel: String? = null,
        val totalPointsLabelAction: String? = null,
        val totalPointsIsCmeUnderProgress: String? = null,
        val totalPointsIsCmeUnderProgressLabel: String? = null,
        val channelSponsorFooterText: String? = null,
        val channelPharmaId: Int? = null,
        val channelLogo: String? = null,
        val channelTnc: String? = null,
        val channelNoOfMembers: String? = null,
        val channelPoweredBy: String? = null,
        val channelDescription: String? = null,
        val channelTitle: String? = null,
        val channelFaqsData: Any? = null,
        val channelSafeUrl: String? = null,
        val channelIsProductView: Int? = null,
        val contentVisibilityDisplay: Int? = null,
        val contentVisibilityVerifyMsg: String? = null,
        val contentVisibilityVerifyTitle: String? = null,
        val channelPharmaClassification: String? = null,
        val channelSubscribedButtonFlag: Int? = null,
        val channelBanner: String? = null,
        val channelBannerId: Int? = null,
        val channelProductTypeId: Int? = null,
        val channelPoweredByLabel: String? = null,
        val channelShareContent: GRShareDataModel? = null,
        val channelFaqs: String? = null,
        val channelFaqsButtonTitle: String? = null,
        val channelProductType: Int? = null,
        val channelPoweredName: String? = null,
        val channelIsDrugSample: Int? = null,
        val channelShareUrl: String? = null,
        val channelIsSubscribed: Int? = null,
        val channelId: Int? = null,
        val channelTncUrl: String? = null,
        val channelFileUrl: String? = null,
        val channelFileType: String? = null,
        val channelTargetType: String? = null,
        val channelTargetId: Int? = null,
        val channelTargetUrl: String? = null,
        val channelTotal: String? = null,
        val accreditationUrl: String? = null,
        val accreditatedPrefixLabel: String? = null,
        val accreditatedAccreditation: String? = null,
        val downloadState: DownloadStateType = DownloadStateType.IDLE,
        val detailName: String? = null,
        val endDate: Long? = 0,
        val classification: String? = null,
        val postedBy: String? = null,
        val dateOfSubmission: Long? = null,
        val shareUrl: String? = null,
        val sourceType: String? = null,
        val isEdit: Int? = null,
        val isReattemptAllowed: Int? = 0,
        val tncUrl: String? = null,
        val isPaid: Int? = 0,
        val certificateMsg: CmeCertificateMessageDataModel?,
        val publisher: GRPublisherDataModel?,
        val acheivePoints: CmeTotalPointsDataModel?,
        val rules: List<GRRulesDataModel>?,
        val associations: List<GRAssociationDataModel>?,
        val attempts: CmeAttemptsDataModel?,
        val mediaList: List<GRMediaDataModel>?,
        val moduleCount: String?,
        val handler: GRHandlerDataModel?,
        val metaDataResponse: GRMetaDataResponse? = null,
        val entityCode: String? = null
) : GRProductsDataModel() {

    // grType is assigned here rather than passed in, so no constructor call can produce this
    // record tagged as another product type.
    init {
        grType = GRProductType.CME
    }

    // Locks only paid content whose payment has not settled. For example, paymentInfo.isPaid =
    // true with a status parsed as PROCESSED gives true, and the same with PAID gives false. An
    // isPaid of false or null, or a null paymentInfo, gives false whatever the status. The class's
    // own isPaid field is not consulted, only paymentInfo.isPaid.
    fun isLocked(): Boolean {
        return when {
            // The == true test treats a null paymentInfo or a null isPaid as unpaid. A null status
            // is replaced by an empty string before it is parsed.
            paymentInfo?.isPaid == true && CmePaymentStatusType.Companion.from(
                    paymentInfo?.paymentsStatus ?: ""
            ) != CmePaymentStatusType.PAID -> true
            else -> false
        }
    }

    // Unlike isLocked, this ignores paymentInfo.isPaid and checks only for the PROCESSED status,
    // so a record can be locked and pending at the same time. A null paymentInfo still reaches
    // from, as an empty string.
    fun isPending(): Boolean {
        return CmePaymentStatusType.Companion.from(paymentInfo?.paymentsStatus ?: "") == CmePaymentStatusType.PROCESSED
    }
}
