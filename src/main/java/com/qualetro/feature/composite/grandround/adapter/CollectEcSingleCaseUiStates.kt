/*
 * Forwards view states from the holder's single-case adapter to the outer adapter's case stream,
 * collecting in uiScope until cancelled. Unlike the multi-case collector, profile-picture and
 * case-card clicks are stamped with the id of the holder's current model.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceCaseAdapterViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun GREditorChoiceDelegateAdapter.ViewHolder.collectEcSingleCaseUiStates(
    adapter: GREditorChoiceDelegateAdapter,
    uiScope: CoroutineScope,
) = ecSingleCaseDelegateAdapter.uiStates.distinctUntilChanged().onEach {
    when (it) {
        is GREditorChoiceCaseAdapterViewState.OnProfilePicClicked -> {
            // parentId is set after distinctUntilChanged has compared the state, and is null when
            // no model is bound.
            it.parentId = uiModel?.id
            adapter._ecCaseUiStates.emit(it)
        }

        is GREditorChoiceCaseAdapterViewState.OnCaseCardClicked -> {
            it.parentId = uiModel?.id
            adapter._ecCaseUiStates.emit(it)
        }

        else -> adapter._ecCaseUiStates.emit(it)
    }
}.launchIn(uiScope)
