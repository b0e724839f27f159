/*
 * Publishes a freshly built detail UI model. It hands the model to CmeVideoDataManager under the
 * view model's code, asks for a global refresh of that CME video, and then emits the detail data
 * state together with the given flag.
 */
package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.cme.utils.CmeVideoDataManager
import com.qualetro.feature.core.event.GlobalEventHelper
import kotlinx.coroutines.CoroutineScope

internal class CmeCombineEmitDataAction(
    private val viewModel: CmeDetailFragmentViewModel,
    private val uiModel: CmeDetailUiModel,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CmeVideoDataManager.updateVideoData(viewModel.code, uiModel)
        GlobalEventHelper.refreshCmeVideo(viewModel.code)
        // Emitting last means collectors only receive the state after the video data has been
        // updated and the refresh has been requested.
        viewModel._cmeDetailViewStatesFlow.emit(CmeViewState.CmeDetailData(uiModel, flag))
    }
}
