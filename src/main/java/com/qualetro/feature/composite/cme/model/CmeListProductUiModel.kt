/*
 * Holds the display state of one CME list item and tells a delegate adapter how to compare it with
 * a newer version of itself. id() gives the item's identity, and content() builds a snapshot of
 * the few fields that change while the item stays on screen. payload() compares those same toggles
 * in a fixed order and names the one partial update to apply.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeLiveRegisterStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.domain.composite.purple.model.ContentMaskingDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable

/**
 * Most fields are prebuilt text or background models. is80PercentCard, noOfAttempts,
 * cmeLiveRegisterStatus, isRegister and registerCount are var, so they can be changed on an
 * existing instance.
 */
data class CmeListProductUiModel(
    val productId: String? = null,
    val productType: String? = null,
    val textHighlight: String? = null,
    val maskUiModel: MaskedUiModel? = null,
    val isSingleItem: Boolean = false,
    val isBookmarked: Boolean?=null,
    val bookmarkDrawable: BackgroundUiModel? = null,
    val cmeIcon: BackgroundUiModel? = null,
    val sponsor: TextUiModel,
    val courseName: TextUiModel,
    val expiryDate: TextUiModel,
    val expiryDateInLong: Long? = null,
    val isToShowTimer: Boolean = false,
    val noOfUserAttempted: TextUiModel,
    val creditPoints: TextUiModel,
    val type: CmeCategoryType,
    val module: TextUiModel,
    var is80PercentCard : Boolean = false,
    val remainingPercentage: Int,
    val progressText: TextUiModel,
    var noOfAttempts: TextUiModel,
    val viewDetailButton: TextUiModel,
    val isReAttemptButtonEnabled: Boolean = false,
    val reAttemptButton: TextUiModel,
    val continueButton: TextUiModel,
    val cmeStatus: CmeStatus,
    val cmeAttemptStatus: CmeAttemptStatus,
    val isToShowNoOfUserAttempted: Boolean = false,
    val attachedProducts: AttachedProductsUiModel? = null,
    val maskContent: Boolean = false,
    val contentMaskButtonTextUiModel: TextUiModel?,
    val contentMaskDescriptionTextUiModel: TextUiModel?,
    val mi: Int,
    val rewardStatus: CmeRewardStatus,
    var cmeLiveRegisterStatus: CmeLiveRegisterStatus,
    val startDateUiModel: TextUiModel,
    val startDateInLong: Long? = null,
    var isRegister: Boolean = false,
    var registerCount: Int,
    val notifyMeLabel1: TextUiModel? = null,
    val notifyMeLabel2: TextUiModel? = null,
    val notifyMeButtonText: TextUiModel? = null,
    val contentMaskingDataModel: ContentMaskingDataModel? = null,
    val publisher: WebinarContentPublisherDataModel?,
    val specialityList : List<GRSpecialityDataModel>? = null,
    val dreMetaAlgo: String? = null,
    val dreMetaType: String? = null,
    val dreMetaRefKey: String? = null,
    val hidePublisher: Boolean = false,
    val isShowTime: Boolean = false,
    val postedDate: Long? = null
): DelegateAdapterItem, GRProductBaseUiModel {

    // This is true whenever a publisher object is present, even when hidePublisher is set.
    val hasPublisher: Boolean
        get() {
            return publisher != null
        }

    override fun id(): String {
        // Every item without a productId reports the same empty id.
        return productId ?: ""
    }

    override fun payload(other: Any): Payloadable {
        // Comparing against an item of any other type never yields a partial update.
        if (other !is CmeListProductUiModel) {
            return Payloadable.None
        }
        val newItem = other

        // Only the first difference found is reported. If both isBookmarked and isRegister
        // changed, the result is UpdateBookmarked alone.
        return when {
            this.isBookmarked != newItem.isBookmarked -> {
                ChangePayload.UpdateBookmarked
            }

            this.isRegister != newItem.isRegister -> {
                ChangePayload.UpdateRegistered
            }

            // The safe calls make two missing publishers compare equal. A missing publisher
            // against one with isFollowed = false counts as a change, because null != false.
            this.publisher?.isFollowed != newItem.publisher?.isFollowed-> {
                ChangePayload.UpdateChannelFollowed
            }

            else -> {
                // Changes to any other field, such as courseName or creditPoints, produce no
                // payload here.
                Payloadable.None
            }
        }
    }

    override fun content(): Any {
        // Content is a data class, so two snapshots are equal exactly when these six values match.
        // Differences in text fields, dates or mask state do not affect them.
        return Content(
            productId = this.productId,
            productType = this.productType,
            isBookmarked = this.isBookmarked,
            isRegister = this.isRegister,
            isChannelFollowed = this.publisher?.isFollowed,
            hidePublisher = this.hidePublisher
        )
    }

    data class Content(
        val productId: String?,
        val productType: String?,
        val isBookmarked: Boolean?,
        val isRegister: Boolean?,
        val isChannelFollowed: Boolean?,
        val hidePublisher: Boolean
    )

    // The sealed class has one object for each toggle that payload() can report, so a when over
    // ChangePayload can be exhaustive.
    sealed class ChangePayload : Payloadable {

        object UpdateBookmarked : ChangePayload()
        object UpdateRegistered : ChangePayload()
        object UpdateChannelFollowed : ChangePayload()
    }

}
