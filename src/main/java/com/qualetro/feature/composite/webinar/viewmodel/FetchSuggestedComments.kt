/*
 * Requests the suggested comments for a webinar, builds the topic-covered UI model from a
 * successful result and inserts it into the screen content. The model is stored in webinarTopics
 * before insertTopicCoveredAtIndex2 is called. Null data or a null model only writes a debug log
 * line, and error, loading and no-internet results change nothing.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import android.util.Log
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.usecase.GetSuggestedCommentsUseCase
import com.qualetro.util.core.network.Resource

/**
 * Fetch suggested comments and create topic covered UI model.
 */
internal suspend fun WebinarDetailViewModel.fetchSuggestedComments(
    webinarCode: String,
    status: WebinarStatus
) {
    // The entity type is fixed to WEBINAR, so only the webinar code varies between calls.
    getSuggestedCommentsUseCase.execute(
        GetSuggestedCommentsUseCase.Param(
            entityType = "WEBINAR",
            entityCode = webinarCode
        )
    ).collect { result ->
        when (result) {
            is Resource.Success -> {
                val suggestedCommentsData = result.data
                if (suggestedCommentsData != null) {
                    // Create topic covered UI model and insert it
                    webinarTopics = createTopicCoveredUiModel(suggestedCommentsData, status)
                    // webinarTopics is read back here, so when createTopicCoveredUiModel returns
                    // null nothing is inserted and only the log line is written.
                    webinarTopics?.let { topicCoveredUiModel ->
                        insertTopicCoveredAtIndex2(topicCoveredUiModel)
                    } ?: Log.d("WebinarDetailViewModel", "No suggested comments data received")
                } else {
                    Log.d("WebinarDetailViewModel", "No suggested comments data received")
                }
            }
            is Resource.Error -> {
                // Errors are ignored
            }
            is Resource.NoInternet -> {
                // Not handled
            }
            is Resource.Loading -> {
                // Nothing to do while loading
            }
            else -> {}
        }
    }
}
