/*
 * Runs the comment update use case with the two strings and hands each emitted result to
 * UpdateCommentCollector. An exception thrown while starting or collecting becomes an error
 * message in the shared UI state.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.usecase.UpdateCommentUseCase

internal class UpdateCommentRunner(
    private val model: WebinarCommentBottomSheetViewModel,
    private val first: String,
    private val second: String,
) {
    suspend fun execute() {
        try {
            val upd = model.updateCommentUseCase.execute(
                UpdateCommentUseCase.Param(first, second)
            )
            upd.collect(UpdateCommentCollector(model, first, second))
        } catch (e: Exception) {
            model._uiState.value = model._uiState.value.copy(
                error = "Exception occurred: ${e.message}"
            )
        }
    }
}
