/*
 * Routes suggestion-loading states into the detail view model: a success applies one content
 * model, the all-completed state applies the combined content, and loading, error or any other
 * state changes nothing.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.viewmodel.WebinarSuggestionsContentState
import kotlinx.coroutines.flow.FlowCollector

/** Collects [WebinarSuggestionsContentState] emissions and applies suggestion content to the view model. */
internal class SuggestionsContentCollector(
    private val fragment: WebinarDetailFragment,
) : FlowCollector<WebinarSuggestionsContentState> {
    override suspend fun emit(value: WebinarSuggestionsContentState) {
        when (value) {
            is WebinarSuggestionsContentState.Loading -> Unit
            is WebinarSuggestionsContentState.Success -> {
                fragment.viewModel.applySuggestionsContent(value.contentDataModel)
            }

            is WebinarSuggestionsContentState.AllCompleted -> {
                // Applied through a separate view-model method from the success case above.
                fragment.viewModel.applyAllSuggestions(value.allContent)
            }

            is WebinarSuggestionsContentState.Error -> Unit
            else -> {}
        }
    }
}
