/*
 * Moves the suggested-comments result into the view model's _uiState. A successful payload is
 * mapped to a UI model with three sections: suggested comments, highlights and preview points. If
 * all three are empty, the field is reset to null, so the UI ends with either a model that has
 * content or null. Null data, Error and NoInternet also set null, and every path that writes state
 * clears isLoadingSuggestedComments.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.model.SuggestedCommentsDataModel
import com.qualetro.feature.composite.webinar.mapper.SuggestedCommentsUiMapper
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class SuggestedCommentsCollector(
    private val model: WebinarCommentBottomSheetViewModel,
) : FlowCollector<Resource<SuggestedCommentsDataModel?>> {

    /**
     * Loading, ErrorInSuccess and MagistrateError leave state unchanged, so
     * isLoadingSuggestedComments keeps whatever value it had.
     */
    override suspend fun emit(value: Resource<SuggestedCommentsDataModel?>) {
        if (value is Resource.Success) {
            val data = value.data
            if (data != null) {
                val uiModel = with(SuggestedCommentsUiMapper) { data.toSuggestedCommentsUiModel() }
                // The model is stored before the emptiness check, so an all-empty result produces
                // two writes in a row and an observer may briefly see the empty model before it
                // becomes null.
                model._uiState.value = model._uiState.value.copy(
                    suggestedComments = uiModel,
                    isLoadingSuggestedComments = false
                )
                uiModel.suggestedComments.data.size
                uiModel.highlights.data.size
                uiModel.previewPoints.data.size
                // Section sizes 0, 2 and 0 give true and keep the model; sizes 0, 0 and 0 give
                // false and clear it.
                val hasData =
                    uiModel.suggestedComments.data.isNotEmpty() || uiModel.highlights.data.isNotEmpty() || uiModel.previewPoints.data.isNotEmpty()
                if (!hasData) {
                    model._uiState.value = model._uiState.value.copy(
                        suggestedComments = null,
                        isLoadingSuggestedComments = false
                    )
                }
            } else {
                model._uiState.value = model._uiState.value.copy(
                    suggestedComments = null,
                    isLoadingSuggestedComments = false
                )
            }
        } else if (value is Resource.Error) {
            value.error.message
            model._uiState.value = model._uiState.value.copy(
                suggestedComments = null,
                isLoadingSuggestedComments = false
            )
        } else if (value is Resource.Loading) {
        } else if (value is Resource.NoInternet) {
            model._uiState.value = model._uiState.value.copy(
                suggestedComments = null,
                isLoadingSuggestedComments = false
            )
        } else if (value is Resource.ErrorInSuccess) {
        } else if (value is Resource.MagistrateError) {
        }
    }
}
