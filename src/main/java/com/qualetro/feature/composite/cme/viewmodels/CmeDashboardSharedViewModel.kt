package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.feature.composite.cme.model.CmeCreditDateUiModel
import com.qualetro.feature.composite.cme.states.CmeDashboardViewState
import com.qualetro.feature.composite.cme.states.CmeFilterBottomSheetViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CmeDashboardSharedViewModel @Inject constructor() : ViewModel() {

    private var dateUiModel: CmeCreditDateUiModel? = null /// holding the current state model for date selection of credits dashboard tab, until a new date is selected

    /**
     * With no replay or buffer, a state emitted while nothing collects is dropped, and a late
     * collector never sees earlier states.
     */
    private val _sharedUiStates = MutableSharedFlow<CmeFilterBottomSheetViewState>()
    val sharedUiStates: SharedFlow<CmeFilterBottomSheetViewState> = _sharedUiStates.asSharedFlow() ///filtersheet viewstate

    private val _dashboardStates = MutableSharedFlow<CmeDashboardViewState>()
    val dashboardStates: SharedFlow<CmeDashboardViewState> = _dashboardStates.asSharedFlow() ///dashboardstate

    /**
     * Volatile so a screen name written on one thread is visible to reads on another.
     */
    @Volatile
    private var prevScreenListingForListAnalytics: String? = null /// previous name of screen, used as list entry source for analytics

    fun emitDashboardState(state: CmeDashboardViewState) {
        // Launched so callers need not suspend, since emit waits until every current collector has
        // taken the value.
        viewModelScope.launch { _dashboardStates.emit(state) }
    }

    fun emitSharedUiStates(state: CmeFilterBottomSheetViewState) {
        viewModelScope.launch { _sharedUiStates.emit(state) }
    }

    val currentDateUiModel: CmeCreditDateUiModel? ///this is the previous selected date model for showing dashboard data for credit stats
        get() =  dateUiModel

    fun setPrevScreenListingForListFragments(previousTabListingScreen : String){   ///screen name set or updated on each entry
        prevScreenListingForListAnalytics = previousTabListingScreen
    }

    fun getListEntrySourceScreenName() : String{
        // Falls back to the dashboard name until a screen is first set.
        return prevScreenListingForListAnalytics ?: "CME_DASHBOARD"
    }

    /**
     * Passing null clears the kept date selection.
     */
    fun updateCurrentDateUiModel(dateUiModel : CmeCreditDateUiModel?){
        this.dateUiModel = dateUiModel
    }

}
