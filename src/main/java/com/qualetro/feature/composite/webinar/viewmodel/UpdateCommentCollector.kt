/*
 * Handles the result of editing a comment. Success emits the pair of commentId and the new text on
 * the view model's _updateCommentEvent. Error and NoInternet write an error message into _uiState,
 * and other kinds leave state unchanged.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateCommentCollector(
    private val model: WebinarCommentBottomSheetViewModel,
    private val commentId: String,
    private val text: String,
) : FlowCollector<Resource<Unit>> {

    override suspend fun emit(value: Resource<Unit>) {
        value.toString()
        if (value is Resource.Success) {
            model._updateCommentEvent.emit(commentId to text)
        } else if (value is Resource.Error) {
            value.error.message
            value.error
            model._uiState.value = model._uiState.value.copy(
                error = value.error.message ?: "Failed to update comment"
            )
        } else if (value is Resource.Loading) {
        } else if (value is Resource.NoInternet) {
            // This no-internet message is a fixed English string, not a getLocalKey lookup like
            // the other collectors use.
            model._uiState.value = model._uiState.value.copy(
                error = "No internet connection"
            )
        } else {
            value.toString()
        }
    }
}
