/*
 * Holds the last selected CME credit date and relays dashboard states and filter bottom sheet
 * states to collectors. Each emit method launches in viewModelScope, so callers need not suspend.
 * Only read-only SharedFlow views are exposed for collecting.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.feature.composite.cme.model.CmeCreditDateUiModel
import com.qualetro.feature.composite.cme.states.CmeFilterBottomSheetViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebinarDashboardSharedViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts null until updateCurrentDateUiModel sets it; internal, so code in the same module can
     * also write it directly.
     */
    internal var currentDateUiModel: CmeCreditDateUiModel? = null
    /**
     * With default settings there is no replay or buffer: a state emitted while nothing collects
     * is dropped, and otherwise emit suspends until every subscriber takes it.
     */
    private val _sharedUiStates = MutableSharedFlow<CmeFilterBottomSheetViewState>()
    val sharedUiStates: SharedFlow<CmeFilterBottomSheetViewState> = _sharedUiStates.asSharedFlow()

    private val _dashboardState = MutableSharedFlow<WebinarDashBoardViewState>()
    val dashboardState: SharedFlow<WebinarDashBoardViewState> = _dashboardState.asSharedFlow()

    fun emitDashBoardState(state:WebinarDashBoardViewState){
        // The launched emit is cancelled with the view model, so a state still waiting on a slow
        // collector is lost on clear.
        viewModelScope.launch {
            _dashboardState.emit(state)
        }
    }

    fun emitSharedUiStates(state: CmeFilterBottomSheetViewState) {
        viewModelScope.launch {
            _sharedUiStates.emit(state)
        }
    }

    /**
     * Passing null clears the stored date.
     */
    fun updateCurrentDateUiModel(dateUiModel: CmeCreditDateUiModel?) {
        this.currentDateUiModel = dateUiModel
    }

    fun getCurrentDateUiModel(): CmeCreditDateUiModel? = currentDateUiModel
}
