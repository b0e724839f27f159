/*
 * Requests suggested comments from getSuggestedCommentsUseCase, with webinarId as entity type and
 * commentId as entity code, and gives each emission to SuggestedCommentsCollector.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.usecase.GetSuggestedCommentsUseCase

internal suspend fun WebinarCommentBottomSheetViewModel.loadSuggestedCommentsFlow(
    webinarId: String,
    commentId: String,
) {
    getSuggestedCommentsUseCase.execute(
        GetSuggestedCommentsUseCase.Param(
            entityType = webinarId,
            entityCode = commentId
        )
    ).collect(
        SuggestedCommentsCollector(this)
    )
}
