/*
 * Models the one event a source adapter raises: a tap on a row, carrying that row's
 * SourceItemUiModel.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.states

import com.qualetro.feature.composite.dxfeed.source.SourceItemUiModel
import com.qualetro.feature.core.ViewState

sealed class DxSourceAdapterViewStates : ViewState {
    data class OnSourceClicked(val source: SourceItemUiModel) : DxSourceAdapterViewStates()
}
