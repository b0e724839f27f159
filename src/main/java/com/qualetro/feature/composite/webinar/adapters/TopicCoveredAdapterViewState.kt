package com.qualetro.feature.composite.webinar.adapters

import androidx.compose.runtime.internal.StabilityInferred
import com.qualetro.feature.composite.webinar.adapters.model.TopicCoveredItemUiModel
import com.qualetro.feature.core.ViewState

@StabilityInferred(parameters = 1)
sealed class TopicCoveredAdapterViewState : ViewState {

    /**
     * Carries the section title and the full topic list that the read-more action needs.
     */
    @StabilityInferred(parameters = 0)
    data class OnReadMoreClicked(
        val title: String,
        val topicsList: List<TopicCoveredItemUiModel>
    ) : TopicCoveredAdapterViewState()
}
