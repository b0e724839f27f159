/*
 * Maps each result of a reply delete request onto the view model; only Success publishes the reply
 * id on the delete-reply event flow, so listeners never see a delete that failed.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

/** Handles the delete response for the "delete a reply" flow. */
private class DeleteReplyCollector(
    private val viewModel: WebinarCommentBottomSheetViewModel,
    private val replyId: String,
) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) {
        when (value) {
            is Resource.Success -> {
                // The id that identifies the removed reply comes from the constructor, because the
                // Unit result carries no data.
                viewModel._deleteReplyEvent.emit(replyId)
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
