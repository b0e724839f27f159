/*
 * Single-event sealed ViewState that hands the clicked media model to the handler.
 */
package com.qualetro.feature.composite.cme.states.adapter

import com.qualetro.feature.composite.cme.model.MediaDelegateUiModel
import com.qualetro.feature.core.ViewState

sealed class CmeMediaPreviewViewState : ViewState {
    data class OnViewAllClicked(val model: MediaDelegateUiModel) : CmeMediaPreviewViewState()
}
