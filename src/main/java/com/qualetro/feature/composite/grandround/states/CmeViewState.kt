/*
 * Enumerates the states of a CME screen as a sealed ViewState hierarchy, so a `when` over it can
 * be exhaustive and must handle every case.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.composite.grandround.model.ui.CmePageUIModel
import com.qualetro.feature.core.ViewState

sealed class CmeViewState : ViewState {
    data class Loading(val isLoading: Boolean) : CmeViewState()
    data class Error(val error: Throwable) : CmeViewState()
    /**
     * Page-level and result states carry a nullable model, so each renderer must handle null.
     */
    data class PageLoading(val cmeUIModel: CmePageUIModel?): CmeViewState()
    data class PageError(val cmeUIModel: CmePageUIModel?): CmeViewState()
    data class ResultCmeUiModel(val cmeUIModel: CmePageUIModel?): CmeViewState()
    data class UpdateCmePaidTypeUiModel(val cmeUIModel: CmePageUIModel?): CmeViewState()

    data class ResultPagingCmeUiModel(val cmeUIModel: CmePageUIModel?): CmeViewState()
}
