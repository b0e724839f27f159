/*
 * Loads webinar records through the use case and reports progress and failure as view states on a
 * shared flow. getWebinarList turns the use case's resource flow into state changes. Consecutive
 * equal resources are dropped, and each remaining resource passes through three handlers in turn.
 * Loading sets the in-progress flag and may show a loading state. Success stores the data and
 * clears the flag. Error clears the flag, hides loading and emits an error state. Collection runs
 * in viewModelScope after flowOnIO.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.grandround.model.webinar.WebinarRecordsDataModelV2
import com.qualetro.domain.composite.grandround.usecases.FetchWebinarListUseCase
import com.qualetro.feature.composite.grandround.model.ui.webinar.WebinarRecordsUIModel
import com.qualetro.feature.composite.grandround.states.WebinarRecordsViewState
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ViewModel that loads the webinar records list.
 */
@HiltViewModel
class WebinarRecordsViewModel @Inject constructor(
    private val fetchWebinarListUseCase: FetchWebinarListUseCase
) : BaseViewModel() {
    /**
     * Becomes true when a Loading resource arrives and false on Success or Error; while true,
     * getWebinarList returns without starting a request.
     */
    @Volatile
    private var isApiInProgress = false
    private var statsApiJob: Job? = null
    // Holds the last fetched data.
    private var webinarRecordsDataModel: WebinarRecordsDataModelV2? = null
    private var webinarRecordsUIModel: WebinarRecordsUIModel? = null
    @Volatile
    private var currentOffset = 1
    /**
     * This value, not currentOffset, is sent as the offset of the use case request.
     */
    @Volatile
    private var page = 1
    /**
     * With default settings (no replay, no buffer), emit suspends until the current collectors
     * take each state, and states emitted with no collector are lost.
     */
    private val _viewStatesFlow = MutableSharedFlow<WebinarRecordsViewState>()
    val viewStatesFlow: SharedFlow<WebinarRecordsViewState> = _viewStatesFlow.asSharedFlow()

    /**
     * Loads the webinar list.
     * @param sectionType Section name.
     * @param specialityId Speciality id.
     * @param swipeRefresh When true, no loading indicator is emitted.
     */
    fun getWebinarList(sectionType: String = "", specialityId: Int = 0, swipeRefresh: Boolean = false) {
        // A call made during a load is dropped, not queued, so its sectionType and specialityId
        // are never requested.
        if (isApiInProgress) return
        // call network usecase to fetch data
        statsApiJob =
            fetchWebinarListUseCase.execute(FetchWebinarListUseCase.Param(offset = page, sectionKey = sectionType, specialityId =  specialityId, map =  mutableMapOf()))
                .distinctUntilChanged()
                .onEach{
                    // Each resource goes through all three onEach stages in order, and at most one
                    // stage's branch acts on it.
                    when (it) {
                        is Resource.Loading -> {
                            isApiInProgress = true
                            // A swipe refresh skips the loading-on state, but Success and Error
                            // still emit loading-off.
                            if(!swipeRefresh) _viewStatesFlow.emit(WebinarRecordsViewState.Loading(isLoading=true))
                        }
                        else -> {}
                    }
                }
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            val webinarRecordsDataModel = it.data
                            _viewStatesFlow.emit(WebinarRecordsViewState.Loading(isLoading=false))
                            // A Success with null data leaves the previously stored model in
                            // place.
                            webinarRecordsDataModel?.let {
                                this.webinarRecordsDataModel = it
                            }
                            isApiInProgress = false
                        }
                        else -> {}
                    }
                }
                .onEach {
                    when (it) {
                        is Resource.Error -> {
                            // Loading-off is emitted before the error state, so a collector hides
                            // the indicator before handling the error.
                            _viewStatesFlow.emit(WebinarRecordsViewState.Loading(isLoading=false))
                            isApiInProgress = false
                            this._viewStatesFlow.emit(
                                WebinarRecordsViewState.Error(
                                    it.error,
                                    it.errorCode
                                )
                            )
                        }
                        else -> {}
                    }
                }
                .flowOnIO()
                .launchIn(viewModelScope)
    }
}
