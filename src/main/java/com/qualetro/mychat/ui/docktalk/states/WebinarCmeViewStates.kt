/*
 * Sealed set of view states for the webinar CME flow, so a when expression over them can cover
 * every case exhaustively.
 */
package com.qualetro.mychat.ui.docktalk.states

import com.qualetro.feature.core.ViewState

sealed class WebinarCmeViewStates: ViewState
{
    object ExpandQuestionsBottomSheet: WebinarCmeViewStates()

    // Only reattemptCme and topicCommunityFlag have defaults; sponsorCode, though declared last,
    // must always be passed.
    data class OpenCmeQuestionTest(
        val code: String,
        val sectionCode: String,
        val totalQuestions: Int,
        val mi: Int,
        val courseName: String,
        val reattemptCme: Boolean = false,
        val topicCommunityFlag: Int?=null,
        val sponsorCode : String,
    ) : WebinarCmeViewStates()

    data class CmeQuestionApiError(val msg: String) : WebinarCmeViewStates()

    data class ViewResultClicked(val code: String): WebinarCmeViewStates()
}
