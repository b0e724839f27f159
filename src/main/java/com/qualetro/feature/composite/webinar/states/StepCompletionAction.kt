/*
 * Represents the action to take after a step finishes, as one of five cases that each carry a
 * code. The two derived properties let callers read a product type and code from any case without
 * matching on its subtype.
 */
package com.qualetro.feature.composite.webinar.states

import com.qualetro.data.composite.grandround.constants.DQProductType

sealed class StepCompletionAction {
    data class ShowWebinar(val webinarCode: String) : StepCompletionAction()
    data class ShowSurvey(val surveyCode: String) : StepCompletionAction()
    data class ShowCmeQuestions(val entityCode: String) : StepCompletionAction()
    data class ShowCertificate(val entityCode: String) : StepCompletionAction()
    data class MoveToBack(val entityCode: String) : StepCompletionAction()

    /**
     * Types do not map one-to-one to cases: ShowCertificate reports WEBINAR and MoveToBack reports
     * CME, so entityType alone cannot tell which action it is.
     */
    val entityType: DQProductType get() = when (this) {
        is ShowWebinar -> DQProductType.WEBINAR
        is ShowSurvey -> DQProductType.SURVEY
        is ShowCmeQuestions -> DQProductType.CME
        is ShowCertificate -> DQProductType.WEBINAR
        is MoveToBack -> DQProductType.CME
    }

    val productCode: String get() = when (this) {
        is ShowWebinar -> webinarCode
        is ShowSurvey -> surveyCode
        is ShowCmeQuestions -> entityCode
        is ShowCertificate -> entityCode
        is MoveToBack -> entityCode
    }
}
