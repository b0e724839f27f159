/*
 * Global event carrying a submission result for a CME code; saveAndExit and both limit flags
 * default to false.
 */
package com.qualetro.feature.core.event

import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel

data class CMESubmitStatusEvent(
    val cmeCode: String,
    val saveAndExit: Boolean = false,
    val submitModel: SubmitQuestionDataModel?,
    val isMaxRespondentReached: Boolean = false,
    val isMaxAttemptReached: Boolean = false
) : GlobalEvent
