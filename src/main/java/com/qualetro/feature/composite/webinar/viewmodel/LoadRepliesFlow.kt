/*
 * Fetches one page of replies through getCommentListUseCase, using entity type COMMENT, the
 * comment id as entity code and page as offset, and passes every emission to LoadRepliesCollector.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.usecase.GetCommentListUseCase

internal suspend fun WebinarCommentBottomSheetViewModel.loadRepliesFlow(
    commentId: String,
    page: Int,
    isLoadMore: Boolean,
) {
    getCommentListUseCase.execute(
        GetCommentListUseCase.Param(
            entityType = "COMMENT",
            entityCode = commentId,
            offset = page
        )
    ).collect(
        LoadRepliesCollector(
            model = this,
            parentCommentId = commentId,
            isLoadMore = isLoadMore,
            page = page
        )
    )
}
