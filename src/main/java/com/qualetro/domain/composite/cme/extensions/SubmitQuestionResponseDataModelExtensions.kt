/*
 * Converts a SubmitQuestionResponse from the network layer into a SubmitQuestionDataModel, filling
 * in defaults where response fields are null and turning status strings into enum values.
 */
package com.qualetro.domain.composite.cme.extensions

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.network.model.response.SubmitQuestionResponse
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel

fun SubmitQuestionResponse.toSubmitQuestionDataModel(): SubmitQuestionDataModel {
    // Arguments are positional, so their order must match the SubmitQuestionDataModel constructor.
    // A rewardStatus that matches no CmeRewardStatus name exactly, case included, becomes
    // NO_REWARD, and a null showAnswer becomes false.
    return SubmitQuestionDataModel(
        this.metaCode, CmeAttemptStatus.from(
            this.attemptsStatus ?: ""
        ),
        this.points, this.certificateCode, this.totalQuestionCount, this.mc,
        this.correctAnswerGiven,
        this.retakesLeft,
        this.verificationStatusResponse?.toVerificationStatusDataModel(),
        this.showResultToUnverified,
        CmeRewardStatus.values().find(predicate = { it.name == this.rewardStatus })
            ?: CmeRewardStatus.NO_REWARD,
        this.showAnswer ?: false
    )
}
