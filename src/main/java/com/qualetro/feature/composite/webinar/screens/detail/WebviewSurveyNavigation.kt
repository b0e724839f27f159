/*
 * Waits 100 ms, then opens the survey URL in a web view. Navigation is skipped if the fragment has
 * no context by then.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import kotlinx.coroutines.delay

internal suspend fun WebinarDetailFragment.navigateToWebviewSurvey(url: String) {
    delay(100)
    val context = context ?: return
    navigation.navigate(
        NextStepDestinationProvider(context,url)
    )
}
