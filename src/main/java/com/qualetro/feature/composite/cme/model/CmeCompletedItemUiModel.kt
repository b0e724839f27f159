/*
 * Holds the display state of one completed CME entry as a list item for a delegate adapter,
 * covering course details, result, verification, reward, buttons, certificate and masking. Many
 * fields are var, so they can change after the item is built. Identity and content comparison use
 * only productId and productType.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.data.composite.cme.constants.CmeActionButtonTypes
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

/**
 * courseName, completionDate, the three action button types, type, sponsorUiModel, the two
 * content-mask texts and mi have no defaults, so every construction must pass them.
 */
data class CmeCompletedItemUiModel(
    val productId: String? = null,
    val productType: String? = null,
    val maskUiModel: MaskedUiModel? = null,
    val pdfUrl: BackgroundUiModel? = null,
    val courseName: TextUiModel,
    val completionDate: TextUiModel,
    val scoredPercentage: TextUiModel? = null,
    var remarkMessage: TextUiModel? = null,
    val cmeCredits: TextUiModel? = null,
    var verificationStatus: VerificationStatus? = null,
    var verificationDocumentCode: String? = null,
    var documentType: String? = null,
    var showResult: Boolean = false,
    var attemptStatus: CmeAttemptStatus? = null,
    var rewardStatus: CmeRewardStatus? = null,
    var primaryButtonText: TextUiModel? = null,
    var secondaryButtonText: TextUiModel? = null,
    var primaryActionButtonType: CmeActionButtonTypes,
    var secondaryActionButtonType: CmeActionButtonTypes,
    var verificationButtonText: TextUiModel? = null,
    var verificationActionButtonType: CmeActionButtonTypes,
    var verificationProgressTitle: TextUiModel? = null,
    var cmePassMessage: TextUiModel? = null,
    var certificateImage: BackgroundUiModel? = null,
    val type: CmeCategoryType,
    val sponsorUiModel: SponsorUiModel,
    val contentMaskButtonTextUiModel: TextUiModel?,
    val contentMaskDescriptionTextUiModel: TextUiModel?,
    val mi: Int,
    val isUserVerified : Boolean = false,
    var isUserVerificationDocumentProvided : Boolean = false,
    var certificateCode: String? = null
) : DelegateAdapterItem {
    // A null productId yields an empty id, so all items without one share the same id.
    override fun id(): String = productId.orEmpty()
    // Content holds only productId and productType, so items that differ only in other fields,
    // such as verificationStatus or button texts, give equal content.
    override fun content(): Any = Content(productId, productType)
    data class Content(val productId: String?, val productType: String?) {
        // equals stays the data-class one over both fields, and scaling Objects.hash by 32 keeps
        // equal Contents at equal hashes.
        override fun hashCode(): Int = Objects.hash(productId, productType) * 32
    }
}
