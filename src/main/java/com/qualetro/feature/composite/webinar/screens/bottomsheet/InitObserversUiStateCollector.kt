/*
 * A collector that passes each emitted bottom-sheet UI state to the fragment's handleUiState.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import com.qualetro.feature.composite.webinar.viewmodel.WebinarCommentBottomSheetUiState
import kotlinx.coroutines.flow.FlowCollector

internal class InitObserversUiStateCollector(private val fragment: WebinarCommentBottomSheetFragment) : FlowCollector<WebinarCommentBottomSheetUiState> {
    override suspend fun emit(value: WebinarCommentBottomSheetUiState) {
        fragment.handleUiState(value)
    }
}
