/*
 * Declares view-state events for the covered-topics adapter; its single case carries a title and
 * the full topic list when read more is clicked.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.TopicCoveredItemUiModel
import com.qualetro.feature.core.ViewState

sealed class TopicCoveredAdapterViewState : ViewState {

    data class OnReadMoreClicked(
        val title: String,
        val topicsList: List<TopicCoveredItemUiModel>
    ) : TopicCoveredAdapterViewState()
}
