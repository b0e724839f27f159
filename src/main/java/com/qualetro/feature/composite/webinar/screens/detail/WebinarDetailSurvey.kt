package com.qualetro.feature.composite.webinar.screens.detail

import kotlin.coroutines.cancellation.CancellationException

/**
 * Resolves the full survey URL and opens it in a web view; falls back to the
 * given URL when resolving fails.
 */
internal suspend fun showSurvey(
    fragment: WebinarDetailFragment,
    surveyURL: String,
    shouldFinish: Boolean
) {
    // The whole URL is passed on as the survey id.
    val surveyId = surveyURL
    try {
        val fullSurveyURL = fragment.dfsRepoContract.getDfsDetailUrl(surveyId, true)
        // A null result shows nothing; only an exception falls back to surveyURL.
        fullSurveyURL?.let { url ->
            fragment.showWebViewFromBridge(url, shouldFinish)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.message
        fragment.showWebViewFromBridge(surveyURL, shouldFinish)
    }
}
