/*
 * Loads a paged list of online events for one event type and filter string, and publishes loading,
 * result and error states for a screen to collect. getOnlineEventsList starts one fetch at a time
 * and turns the use case's Resource stream into view states on viewStatesFlow. A success either
 * replaces the stored model or appends to it, depending on the pagination flag. Page, offset, the
 * raw model and the mapped UI list are shared state that every success updates and refreshList
 * resets. refreshList clears that state and then fetches again as a swipe refresh.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.EventType
import com.qualetro.domain.composite.grandround.model.event.OnlineEventListDataModel
import com.qualetro.domain.composite.grandround.usecases.FetchOnlineEventListUseCase
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.events.OnlineEventListUIModelMapper
import com.qualetro.feature.composite.grandround.states.OnlineEventViewState
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Keeps two copies of the loaded data: the raw model, which is accumulated across pages, and the
 * UI items mapped from it.
 */
@HiltViewModel
class OnlineEventListViewModel @Inject constructor(
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val fetchOnlineEventListUseCase: FetchOnlineEventListUseCase,
    private val eventListUiMapper: OnlineEventListUIModelMapper,
    private val grInteractor: GRInteractor,
    private val sharedPrefManager: SharedPrefManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /*************************************************************************
 **********************************Object Declaration***************************
 *************************************************************************/

    // region object Declaration
    private var eventApiJob: Job? = null
    /**
     * Holds every item loaded so far together with the offset from the latest response. It is null
     * before the first success and after refreshList.
     */
    private var eventListDataModel: OnlineEventListDataModel? = null

    @Volatile
    private var isApiInProgress: Boolean = false

    private var uiModelList: MutableList<DelegateAdapterItem>? = null

    @Volatile
    private var currentOffset = 1

    @Volatile
    private var page: Int = 1

    /**
     * With no replay, a state emitted while no collector is subscribed is not kept for later
     * collectors.
     */
    private val _viewStatesFlow = MutableSharedFlow<OnlineEventViewState>()
    val viewStatesFlow: SharedFlow<OnlineEventViewState> = _viewStatesFlow.asSharedFlow()

    private val _paginationStatesFlow = MutableSharedFlow<OnlineEventViewState>()
    val paginationStatesFlow: SharedFlow<OnlineEventViewState> = _paginationStatesFlow.asSharedFlow()

    /**
     * The getter reads the field on each access, so it returns the current model, or null before
     * any load.
     */
    val grModel get() = eventListDataModel
    /**
     * Returns 0 both before the first load and when the mapper returns null.
     */
    fun getTotalItemCount(): Int = uiModelList?.size ?: 0

    // endregion

    /*************************************************************************
     ********************************** Internal helpers  ********************
     *************************************************************************/

    // region Internal helpers
    private fun showPaginationLoading() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only reads the loaded model; no loading item is shown here.
            val dataModel = eventListDataModel
        }

    }
    // endregion


    /*************************************************************************
     **********************************Public function ***********************
     *************************************************************************/

    // region Public function s

    fun getOnlineEventsList(listType: EventType, filters: String = "", pagination: Boolean = false, swipeRefresh: Boolean = false) {
        // A call made while a fetch is marked in progress is dropped rather than queued.
        if (isApiInProgress) return

        // page and currentOffset are read when the call is made. page only moves on a success with
        // data.
        eventApiJob = fetchOnlineEventListUseCase.execute(
            FetchOnlineEventListUseCase.Param(
                page, currentOffset, filters, listType, mutableMapOf()
            )
        )
            .distinctUntilChanged()
            .onEach { resource ->
                if (resource is Resource.Loading) {
                    // The flag is set only when Loading arrives from the stream, not at the moment
                    // the call is made.
                    isApiInProgress = true
                    // A swipe refresh emits no Loading(true). A page load goes to
                    // showPaginationLoading instead of the full-screen loading state.
                    if (!swipeRefresh) {
                        if (pagination)
                            showPaginationLoading()
                        else
                            _viewStatesFlow.emit(OnlineEventViewState.Loading(true))
                    }
                }
            }
            .onEach { resource ->
                if (resource is Resource.Success) {
                    val data = resource.data
                    // Loading(false) is emitted on every success, even when no Loading(true) was
                    // sent before it.
                    _viewStatesFlow.emit(OnlineEventViewState.Loading(false))
                    // A success with no data only clears the flag. The model, page and offset stay
                    // as they were.
                    if (data == null) isApiInProgress = false
                    if (data != null) {
                        // The next request uses the offset from this response, not one worked out
                        // locally.
                        currentOffset = data.offset

                        // toMutableList copies the loaded list, so appending never alters the
                        // previous model's list. The new page is then appended to that copy.
                        eventListDataModel = OnlineEventListDataModel(
                            currentOffset,
                            (if (pagination) {
                                // If no model has been loaded yet, this chain gives null, and the
                                // new model's list becomes empty.
                                eventListDataModel?.list?.toMutableList()
                                    ?.plus(data.list)
                            } else {
                                // A success that is not a page load replaces the list. For
                                // example, 10 loaded items followed by a page of 5 gives 15 when
                                // paginating, but only 5 otherwise.
                                data.list
                            }) ?: emptyList()
                        )

                        // The whole accumulated list is mapped again on each success, so the UI
                        // list always matches the model.
                        eventListDataModel?.let { model ->
                            uiModelList = eventListUiMapper.convert(model.list)?.toMutableList()

                            isApiInProgress = false

                            // The page only advances on a success with data. For example, page 1
                            // becomes 2 after the first load, and refreshList sets it back to 1.
                            page++

                            if (pagination) {
                                // Even for a page load, the full accumulated UI list is emitted,
                                // not just the new items.
                                _viewStatesFlow.emit(
                                    OnlineEventViewState.ResultPagingProductsDelegateList(
                                        uiModelList
                                    )
                                )
                            } else {
                                // swipeRefresh is passed along so the collector can tell a refresh
                                // result from a first load.
                                _viewStatesFlow.emit(
                                    OnlineEventViewState.ResultProductsDelegateList(
                                        uiModelList, swipeRefresh
                                    )
                                )
                            }
                        }
                    }
                }
            }
            .onEach { resource ->
                if (resource is Resource.Error) {
                    val errorMsg = resource.error
                    val errorCode = resource.errorCode

                    // Loading(false) is emitted here as well, so any loading indicator is cleared
                    // before the error is shown.
                    _viewStatesFlow.emit(OnlineEventViewState.Loading(false))

                    // A failed page keeps the loaded list and page as they were.
                    if (pagination) {
                        // If no model exists yet, this leaves an empty model with the current
                        // offset.
                        val productList = eventListDataModel?.list?.toMutableList()
                        eventListDataModel =
                            OnlineEventListDataModel(currentOffset, productList ?: arrayListOf())
                    }
                    isApiInProgress = false
                    // The error message and code are passed through from the Resource unchanged.
                    _viewStatesFlow.emit(OnlineEventViewState.Error(errorMsg, errorCode))
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    /**
     * Order matters here. Resetting page, offset and the model before fetching makes the next
     * success replace the list, and clearing the flag lets the guard pass.
     */
    fun refreshList(listType: EventType, filters: String = "") {
        page = 1
        currentOffset = 1
        eventListDataModel = null
        isApiInProgress = false
        // Cancelling the earlier job keeps its late results from writing into the state that was
        // just reset.
        eventApiJob?.cancel()
        getOnlineEventsList(listType, filters, false, true)
    }
    // endregion



}
