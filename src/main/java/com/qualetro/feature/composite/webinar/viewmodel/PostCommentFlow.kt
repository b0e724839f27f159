/*
 * Trims leading and trailing whitespace from the text before posting it through
 * postCommentUseCase, with commentId sent as entity type and webinarId as entity code. Every
 * emission goes to PostCommentCollector, which also receives commentId.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.usecase.PostCommentUseCase

import kotlin.text.trim

internal suspend fun WebinarCommentBottomSheetViewModel.postCommentFlow(
    commentId: String,
    webinarId: String,
    text: String,
) {
    postCommentUseCase.execute(
        PostCommentUseCase.Param(
            entityType = commentId,
            entityCode = webinarId,
            comment = text.trim()
        )
    ).collect(
        PostCommentCollector(this, commentId)
    )
}
