/*
 * Holds the result of a submitted CME question attempt as a Serializable value. Only metaCode and
 * cag have no default, so a caller can build it from just those two.
 */
package com.qualetro.domain.composite.cme.model

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import java.io.Serializable

/**
 * certificateCode, verificationStatusDataModel and the two verification flags are var, so they can
 * be changed after construction. Both flags default to true. Serialization only succeeds if every
 * field type is serializable too.
 */
data class SubmitQuestionDataModel(
    val metaCode : String,
    val attemptsStatus : CmeAttemptStatus? = null,
    val points : Double? = null,
    var certificateCode: String? = null,
    val totalQuestionCount : Int?= null,
    val mc: Int? = null,
    val cag: Int?,
    val retakesLeft : Int? = null,
    var verificationStatusDataModel: VerificationStatusDataModel? = null,
    val showResultToUnverified: Boolean? = null,
    val rewardStatus: CmeRewardStatus? = null,
    val showAnswer: Boolean = false,
    var isUserGlobalVerified: Boolean = true,
    var isVerificationDocumentProvided: Boolean = true
): Serializable
