/*
 * Holds the data for one survey nudge: optional tap and dismiss callbacks, POLL_SURVEY priority by
 * default, and survey text.
 */
package com.qualetro.feature.composite.webinar.states

data class SurveyNudgeInput(
    override val action: (() -> Unit)? = null,
    override val dismissAction: (() -> Unit)? = null,
    override val priority: NudgePriority = NudgePriority.POLL_SURVEY,
    val surveyId: String,
    val surveyTitle: String,
    val surveyMessage: String? = null,
) : WebinarNudgeInput
