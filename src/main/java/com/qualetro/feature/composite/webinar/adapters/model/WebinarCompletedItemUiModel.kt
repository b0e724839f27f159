/*
 * Holds one completed-webinar row for a delegate-based list adapter, plus extension functions that
 * turn a nullable DQWBUserReward from the network layer into the row's RewardRawData.
 * toRewardUiModel copies the reward's fields and hands its status to toUiModelStatus. The adapter
 * identifies rows by entityCode through id() and compares their content as the whole data class.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.data.composite.webinar.network.model.response.DQWBUserReward
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarCompletedItemUiModel(

    val entityCode: String,
    val entityType: String,
    val certificateCode: String,
    val title: TextUiModel,
    val banner: String,
    val status: WebinarStatus?,
    val rewardPromised: RewardRawData?,
    val rewardEarned: RewardRawData?,
    val rewardStatus: WebinarCompleteRewardStatus,

    val completedDate: String,
    val legacyId: Int,
    val reward: RewardInput

) : DelegateAdapterItem {

    data class RewardInput(
        val text: String?,
        val color: Int?,
        val image: Int?,
        val document: String?,
    )

    data class RewardRawData(
        val isCertificateAvailable: Boolean,
        val points: Double,
        val creditTime: Double,
        val status: WebinarCompleteRewardStatus,
        val certificate: String,
    )

    enum class WebinarCompleteRewardStatus() {
        PENDING,
        CREDITED,
        FINALIZED
    }

    /**
     * Built once at construction from the constructor values, with the second argument always
     * null.
     */
    val entityInfo: EntityInfo =
        EntityInfo(legacyId, null, entityType, entityCode)

    /**
     * Two rows with the same entityCode count as the same item, even when their other fields
     * differ.
     */
    override fun id(): Any {
        return entityCode
    }

    /**
     * Returning the data class makes content checks use its generated equals over the constructor
     * properties, so entityInfo, declared in the body, takes no part.
     */
    override fun content(): Any {
        return this
    }


}

/**
 * A null reward yields null, not a default object, so rewardPromised or rewardEarned can stay
 * absent.
 */
fun DQWBUserReward?.toRewardUiModel(): WebinarCompletedItemUiModel.RewardRawData? =
    if (this == null) {
        null
    } else {
        WebinarCompletedItemUiModel.RewardRawData(
            isCertificateAvailable = isCertificateAvailable,
            points = points,
            creditTime = creditTime,
            status = status.toUiModelStatus(),
            certificate = certificate
        )
    }

/**
 * The when has no else branch, so each Status constant needs its own case here to compile.
 */
fun DQWBUserReward.Status.toUiModelStatus(): WebinarCompletedItemUiModel.WebinarCompleteRewardStatus =
    when (this) {
        DQWBUserReward.Status.PENDING -> WebinarCompletedItemUiModel.WebinarCompleteRewardStatus.PENDING
        DQWBUserReward.Status.CREDITED -> WebinarCompletedItemUiModel.WebinarCompleteRewardStatus.CREDITED
        DQWBUserReward.Status.FINALIZED -> WebinarCompletedItemUiModel.WebinarCompleteRewardStatus.FINALIZED
    }
