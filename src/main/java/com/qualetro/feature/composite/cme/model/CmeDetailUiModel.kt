/*
 * Holds everything a CME course detail screen shows as one immutable-by-default data class that
 * also serves as a delegate-adapter item. The adapter contract is met by id(), which returns the
 * course code, and content(), which wraps the code and detailList in a Content value so two items
 * can be compared. Every other field stays out of that comparison. A few fields are declared var,
 * such as verification, answer-display, registration and speaker state, so they can be changed in
 * place on an existing instance.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeLiveRegisterStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.domain.composite.cme.model.CmeListDataModel
import com.qualetro.domain.composite.cme.model.MDLDataModel
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarSpeakerUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable
import java.util.Objects

/**
 * Because the class is Serializable, Java serialization of an instance succeeds only if every
 * non-null field value is itself serializable, including list elements and nested UI models.
 */
data class CmeDetailUiModel(
    val code: String,
    val productType: String? = null,
    val sectionCode: String?,
    val description: TextUiModel,
    val summary: TextUiModel,
    val detailList: List<DelegateAdapterItem>,
    val specialityList: MutableList<FilterItemUiModel>,
    val maskUiModel: MaskedUiModel? = null,
    val isBookmarked: Boolean? = null,
    val sponsorIcon: BackgroundUiModel? = null,
    val bannerImage: BackgroundUiModel? = null,
    val courseName: TextUiModel,
    val sponsorName: TextUiModel,
    val creditPoints: TextUiModel,
    val scoredPercentage: TextUiModel? = null,
    val type: CmeCategoryType,
    val moduleCount: TextUiModel,
    val is80PercentCard: Boolean = false,
    val progress: TextUiModel,
    val remainingPercentage: Int,
    val progressText: TextUiModel,
    val noOfAttempts: TextUiModel,
    val reAttemptButton: TextUiModel,
    val continueButton: TextUiModel,
    val cmeStatus: CmeStatus,
    val bookmarkButton: TextUiModel,
    val bookmarkedButton: TextUiModel,
    val shareButton: TextUiModel,
    val separatorColor: ColorUiModel? = null,
    val totalQuestionCount: Int,
    val totalQuestionsAttempted: Int,
    val correctQuestionCount: Int,
    val noOfUserAttempted: TextUiModel,
    val isToShowNoOfUserAttempted: Boolean = false,
    val isToShowExpiredTime: Boolean = false,
    val isToShowLockLayout: Boolean = false,
    val minimumWatchTimeUi: TextUiModel? = null,
    val watchTimeUi: TextUiModel? = null,
    val minimumWatchTime: Double? = 0.0,
    val watchTime: Double? = 0.0,
    val attemptStatus: CmeAttemptStatus,
    val retakeCount: Int,
    val detailButtonUiModel: CmeDetailButtonUiModel,
    var verificationStatus: VerificationStatus? = null,
    var verificationDocumentCode: String? = null,
    var showResult: Boolean = false,
    val mediaModel: KeeperMediaModel? = null,
    val topicCommunityFlag: Int? = null,
    val expiryDate: TextUiModel,
    val expiryDateInLong: Long? = null,
    val isToShowTimer: Boolean = false,
    val completedLabel : TextUiModel,
    val certificateDetailUiModel: CmeCertificateDetailUiModel? = null,
    val rewardStatus: CmeRewardStatus,
    val suggestedData: CmeListDataModel? = null,
    val inProgress: Int = 0,
    val inProgressText: TextUiModel,
    var showAnswer: Boolean = false,
    val isUserVerified: Boolean,
    val isUserVerificationDocumentProvided:Boolean,
    val seekBarWatchTime : Double? = 0.0,
    var cmeLiveRegisterStatus: CmeLiveRegisterStatus,
    val startDateInLong: Long? = null,
    var isRegister: Boolean = false,
    var registerCount : Int,

    val notifyMeLabel1: TextUiModel? = null,
    val notifyMeLabel2: TextUiModel? = null,
    val notifyMeButtonText: TextUiModel? = null,
    val mdlDataModel: MDLDataModel? = null,

    // Speakers information
    var speakerList: MutableList<String>? = null,
    var speakerListUiModel: MutableList<WebinarSpeakerUiModel>? = null,
    var maxRespondentLimit: Boolean = false

) : DelegateAdapterItem, Serializable {


    // Identity is the course code alone, so two instances with the same code count as the same
    // item even if every other field differs.
    override fun id(): String {
        return code
    }

    // Only code and detailList decide content equality. Two models with code "A" and equal detail
    // lists but different isBookmarked or registerCount give equal Content, so changes to those
    // fields alone do not make the content differ.
    override fun content(): Any {
        return Content(code, detailList)
    }
    // Serves as the comparison key for content(), pairing the item code with its adapter rows.
    data class Content(
        val id: String,
        val detailList: List<DelegateAdapterItem>
    ) {
        /**
         * Lists compare element by element with their own equals, so rows match only if each
         * DelegateAdapterItem in the same position is equal and the lengths agree.
         */
        override fun equals(other: Any?): Boolean {
            return other is Content && id == other.id && detailList == other.detailList
        }

        /**
         * Equal Content values always hash alike because the result depends only on id and
         * detailList. Multiplying by 32 may overflow and wrap, but it stays deterministic.
         */
        override fun hashCode(): Int {
            return Objects.hash(id, detailList) * 32
        }
    }

}
