/*
 * Holds the data that the CME video detail view shows for one course and acts as a
 * DelegateAdapterItem. Both its adapter id and its content key come from code alone. The companion
 * factory builds it from a CmeDetailUiModel by copying the matching fields.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.domain.composite.cme.model.MDLDataModel
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable
import java.util.Objects

/**
 * verificationStatus is the only var, so it can change after construction. Because it is a
 * constructor property, that change also changes this model's generated equals and hashCode.
 */
data class CmeVideoDetailUiModel(
    val code: String,
    val productType:String? = null,
    val description: TextUiModel,
    val summary: TextUiModel,
    val detailWebView: WebViewDelegateUiModel,
    val maskUiModel: MaskedUiModel? = null,
    val sponsorIcon: BackgroundUiModel? = null,
    val bannerImage: BackgroundUiModel? = null,
    val courseName: TextUiModel,
    val sponsorName: TextUiModel,
    val creditPoints: TextUiModel,
    val minimumWatchTimeUi: TextUiModel? = null,
    val watchTimeUi: TextUiModel? = null,
    val minimumWatchTime: Double? = 0.0,
    val watchTime: Double? = 0.0,
    val mediaModel: KeeperMediaModel? = null,
    val seekbarTime: Double? = 0.0,
    val cmeStatus: CmeStatus? = null,
    val cmeAttemptStatus: CmeAttemptStatus? = null,
    val retakeCount: Int? = null,
    var verificationStatus: VerificationStatus? = null,
    val mdlDataModel: MDLDataModel? = null
) : DelegateAdapterItem, Serializable {
    /**
     * Only code is wrapped here. Two models with the same code but different watch times, statuses
     * or texts return equal Content objects.
     */
    override fun content(): Any {
        return Content(this.code)
    }

    override fun id(): String {
        return this.code
    }

    data class Content(val id: String) {
        override fun hashCode(): Int {
            // Objects.hash(id) equals 31 plus id.hashCode(). An id whose hashCode is 1 therefore
            // gives 32 * 32 = 1024. The generated equals still compares id alone, so equal ids
            // always give equal hashes.
            return Objects.hash(id) * 32
        }
    }

    companion object {
        fun fromCmeDetailUiModel(detailModel: CmeDetailUiModel): CmeVideoDetailUiModel {
            // detailWebView takes the first WebViewDelegateUiModel in detailList. If there is
            // none, including when the list is empty, it gets WebViewDelegateUiModel("", null) so
            // the non-null field is always filled. seekBarWatchTime and attemptStatus are copied
            // under the names seekbarTime and cmeAttemptStatus.
            return CmeVideoDetailUiModel(
                code = detailModel.code,
                productType = detailModel.productType,
                description = detailModel.description,
                summary = detailModel.summary,
                detailWebView = detailModel.detailList.firstOrNull { it is WebViewDelegateUiModel } as? WebViewDelegateUiModel ?: WebViewDelegateUiModel("",null),
                maskUiModel = detailModel.maskUiModel,
                sponsorIcon = detailModel.sponsorIcon,
                bannerImage = detailModel.bannerImage,
                courseName = detailModel.courseName,
                sponsorName = detailModel.sponsorName,
                creditPoints = detailModel.creditPoints,
                minimumWatchTimeUi = detailModel.minimumWatchTimeUi,
                watchTimeUi = detailModel.watchTimeUi,
                minimumWatchTime = detailModel.minimumWatchTime,
                watchTime = detailModel.watchTime,
                mediaModel = detailModel.mediaModel,
                seekbarTime = detailModel.seekBarWatchTime,
                cmeStatus = detailModel.cmeStatus,
                cmeAttemptStatus = detailModel.attemptStatus,
                retakeCount = detailModel.retakeCount,
                verificationStatus = detailModel.verificationStatus,
                mdlDataModel = detailModel.mdlDataModel,
            )
        }
    }
}
