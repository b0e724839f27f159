/*
 * Adapts the fragment's handleUiState to FlowCollector so it can be passed straight to a flow's
 * collect, handling states sequentially in emission order.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each WebinarDetailUiState emission to the detail fragment.
 */
internal class UiStateCollector(
    private val fragment: WebinarDetailFragment,
) : FlowCollector<WebinarDetailUiState> {
    override suspend fun emit(value: WebinarDetailUiState) {
        fragment.handleUiState(value)
    }
}
