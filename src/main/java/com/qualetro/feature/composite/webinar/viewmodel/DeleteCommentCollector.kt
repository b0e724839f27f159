/*
 * Maps each result of a comment delete request onto the view model; only Success publishes the
 * comment id on its delete-comment event flow, so Error and NoInternet leave that flow untouched.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

/** Handles the delete response for the "delete the outer comment" flow. */
private class DeleteCommentCollector(
    private val viewModel: WebinarCommentBottomSheetViewModel,
    private val commentId: String,
) : FlowCollector<Resource<Unit>> {
    /**
     * This is called once per collected result; Loading and any unmatched result have no effect.
     */
    override suspend fun emit(value: Resource<Unit>) {
        when (value) {
            is Resource.Success -> {
                viewModel._deleteCommentEvent.emit(commentId)
            }
            is Resource.Error -> {
                viewModel._uiState.value = viewModel._uiState.value.copy()
            }
            is Resource.Loading -> {}
            is Resource.NoInternet -> {
                viewModel._uiState.value = viewModel._uiState.value.copy()
            }
            else -> {}
        }
    }
}
