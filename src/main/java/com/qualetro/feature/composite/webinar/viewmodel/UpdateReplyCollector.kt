/*
 * Turns each update-reply result into view model side effects. A success emits the same two
 * strings as a pair on the reply-update event flow. An error or a lost connection writes a message
 * into the UI state, and copy keeps the state's other fields.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateReplyCollector(
    private val model: WebinarCommentBottomSheetViewModel,
    private val first: String,
    private val second: String,
) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(resource: Resource<Unit>) {
        when (resource) {
            is Resource.Success -> {
                model._updateReplyEvent.emit(Pair(first, second))
            }
            is Resource.Error -> {
                model._uiState.value = model._uiState.value.copy(
                    error = resource.error.message ?: "Failed to update reply"
                )
            }
            is Resource.Loading -> Unit
            is Resource.NoInternet -> {
                model._uiState.value = model._uiState.value.copy(
                    error = "No internet connection"
                )
            }
            else -> Unit
        }
    }
}
