package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.usecases.FetchGRStoryUseCase
import com.qualetro.feature.core.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Coroutine body that fetches the grand round stories at the current offset and launches
 * the loading, success and error handlers in the given scope.
 */
internal class GRStoryListLauncher(
    private val model: GRViewModel,
    private val state: ViewState,
    private val isRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The offset is read once here, so later changes do not affect this request. launchIn
        // returns at once; each emission passes the loading, success and error handlers in that
        // order.
        model.fetchGRStoryUseCase.execute(
            FetchGRStoryUseCase.Param(
                0,
                model.currentStoryOffset,
            )
        ).onEach(GRStoryLoadingHandler(model))
            .onEach(GRStorySuccessHandler(model, state, isRefresh))
            .onEach(GRStoryErrorHandler(model))
            .launchIn(scope)
    }
}
