/*
 * Builds the use case parameter from the two strings and collects the resulting flow with
 * UpdateReplyCollector. Any thrown exception prints its stack trace and stores its message as the
 * UI error, replacing any earlier error.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.usecase.UpdateCommentUseCase

/**
 * Edits a reply through the comment update use case; results are handled by [UpdateReplyCollector].
 */
internal class UpdateReplyRunner(
    private val model: WebinarCommentBottomSheetViewModel,
    private val first: String,
    private val second: String,
) {
    suspend fun execute() {
        try {
            val upd = model.updateCommentUseCase.execute(
                UpdateCommentUseCase.Param(first, second)
            )

            upd.collect(UpdateReplyCollector(model, first, second))
        } catch (e: Exception) {
            e.printStackTrace()
            model._uiState.value = model._uiState.value.copy(
                error = "Exception occurred: ${e.message}"
            )
        }
    }
}
