/*
 * Runs one page fetch. It builds the use-case parameter from post id, entity code and page. It
 * then collects the returned flow with a CommentsCollector given the same page and append flag, so
 * each emission is written into the view model's UI state.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.webinar.usecase.GetCommentListUseCase
import kotlinx.coroutines.CoroutineScope

/** Loads one page of comments and collects the result into the UI state. */
internal class LoadCommentsSuspendLambda(
    private val viewModel: WebinarCommentBottomSheetViewModel,
    private val postId: String,
    private val entityCode: String,
    private val page: Int,
    private val append: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            val flow = viewModel.getCommentListUseCase.execute(
                GetCommentListUseCase.Param(
                    postId,
                    entityCode,
                    page
                )
            )
            // collect suspends until the use-case flow completes, so this call finishes only after
            // the last state update.
            flow.collect(CommentsCollector(
                append = append,
                viewModel = viewModel,
                page = page
            ))
    }
}
