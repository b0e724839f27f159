/*
 * Forwards each view state from a holder's nested case adapter to the outer adapter's case state
 * stream, collecting in uiScope until that scope is cancelled or the returned Job is cancelled.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceCaseAdapterViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun GREditorChoiceDelegateAdapter.ViewHolder.collectEcCaseUiStates(
    adapter: GREditorChoiceDelegateAdapter,
    uiScope: CoroutineScope,
) = ecCaseDelegateAdapter.uiStates.distinctUntilChanged().onEach {
    // A state equal to the one just before it is dropped upstream; all three branches emit the
    // state unchanged.
    when (it) {
        is GREditorChoiceCaseAdapterViewState.OnProfilePicClicked -> adapter._ecCaseUiStates.emit(
            it
        )

        is GREditorChoiceCaseAdapterViewState.OnCaseCardClicked -> adapter._ecCaseUiStates.emit(it)
        else -> adapter._ecCaseUiStates.emit(it)
    }
}.launchIn(uiScope)
