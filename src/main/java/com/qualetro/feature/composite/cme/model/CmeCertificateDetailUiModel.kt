/*
 * Holds the display state of one CME certificate result as a list item, reducing both id() and
 * content() to its code. The nullable text models, verification state and button type are vars, so
 * they can be filled in after construction.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.data.composite.cme.constants.CmeActionButtonTypes
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable
import java.util.Objects

/**
 * Because the class is Serializable, every non-null field value must also be Serializable at
 * runtime, or writing the object fails.
 */
data class CmeCertificateDetailUiModel(
    val code:String,
    val certificateCode:String,
    val totalQuestions:Int,
    val correctAnswers:Int,
    val sectionCode:String,
    val mi:Int?,
    val courseName:String,
    val isCertificateNotReady: Boolean = false,
    val attemptStatus: CmeAttemptStatus,
    val rewardStatus: CmeRewardStatus,
    val cmeStatus: CmeStatus,
    val isToShowViewAnswer: Boolean = true,
    var verificationStatus: VerificationStatus? = null,
    var verificationDocumentCode: String? = null,
    val documentType: String? = null,
    var showResult: Boolean = false,
    var certificateDetailText:TextUiModel?,
    var downloadCertificateText:TextUiModel?,
    var viewAllAnswersText:TextUiModel?,
    var reviewAnswersText:TextUiModel?,
    var btnVerify:TextUiModel?,
    var verifyTitle:TextUiModel?,
    var verifyDescription:TextUiModel?,
    var primaryActionButtonTypes: CmeActionButtonTypes? = null,
    var congratsText:TextUiModel?
) : DelegateAdapterItem, Serializable{
    override fun id() = code

    /**
     * Only code goes into Content, so changes to texts, scores or statuses leave content() equal.
     */
    override fun content(): Any = Content(
        code = code
    )

    data class Content(
        val code:String
    ) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return code == other.code
            }
            return false
        }

        // Equal codes give equal hashes, matching equals. Int overflow from the multiply wraps,
        // which keeps this consistent.
        override fun hashCode(): Int = Objects.hash(code) * 32
    }
}
