/*
 * Loads a paged list of events through a use case, merges the pages, maps them to adapter items
 * and publishes the results as view states. getEventsList starts one flow per request; three
 * onEach stages in turn handle Loading, Success and Error, run through flowOnIO and are collected
 * in viewModelScope. page, currentOffset, isApiInProgress, eventListDataModel and uiModelList are
 * shared across requests, and getGrModel and getTotalItemCount read them. refreshList resets that
 * state and cancels the running job before it fetches again.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.EventType
import com.qualetro.domain.composite.grandround.model.event.EventListDataModel
import com.qualetro.domain.composite.grandround.usecases.FetchEventListUseCase
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.events.EventListUIModelMapper
import com.qualetro.feature.composite.grandround.states.GREventViewState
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class EventListViewModel @Inject constructor(
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val fetchEventListUseCase: FetchEventListUseCase,
    private val eventListUiMapper : EventListUIModelMapper,
    private val grInteractor: GRInteractor,
    private val sharedPrefManager: SharedPrefManager,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel(){

    /**
     * Holds every page merged so far and the offset from the last success; it is null until the
     * first success and again after refreshList.
     */
    internal var eventListDataModel : EventListDataModel? = null
    @Volatile
    private var currentOffset = 1
    /**
     * Adapter items for the whole merged list, not just the last page, so its size is the total
     * item count.
     */
    private var uiModelList: MutableList<DelegateAdapterItem?>? = null
    /**
     * Handle of the latest collection, kept so refreshList can cancel it.
     */
    private var eventApiJob:Job? = null
    @Volatile
    private var isApiInProgress = false
    @Volatile
    private var page = 1

    /**
     * With no replay or buffer, emit suspends until every collector takes the state, and a state
     * emitted while nothing collects is lost.
     */
    private val _viewStatesFlow = MutableSharedFlow<GREventViewState>()
    val viewStatesFlow: SharedFlow<GREventViewState> = _viewStatesFlow.asSharedFlow()
    private val _paginationStatesFlow = MutableSharedFlow<GREventViewState>()
    val paginationStatesFlow: SharedFlow<GREventViewState> = _paginationStatesFlow.asSharedFlow()

    private fun showPaginationLoading() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only reads the current model; no loading item is added to the list
            val currentModel = eventListDataModel
        }
    }

    fun getEventsList(
        listType: EventType,
        filters: String="",
        pagination:Boolean = false,
        swipeRefresh:Boolean = false,
    ){
        // A call made while a request is in flight is dropped, not queued; the flag is set on
        // Loading and cleared on Success or on Error.
        if(isApiInProgress){
            return
        }
        // page and currentOffset are read when the call is made. distinctUntilChanged drops a
        // response equal to the one before it. Every response passes all three stages, but only
        // the stage matching its Resource type acts.
        eventApiJob = fetchEventListUseCase.execute(FetchEventListUseCase.Param(page = page, offset = currentOffset, filters = filters, listType = listType, map = mutableMapOf<String,String>())).distinctUntilChanged().onEach { response->
            if(response is Resource.Loading){
                isApiInProgress = true
                // On swipe refresh no spinner state is sent, but the in-flight flag is still set
                // above.
                if(!swipeRefresh) {
                    if(pagination){
                        showPaginationLoading()
                    }else{
                        _viewStatesFlow.emit(GREventViewState.Loading(true))
                    }
                }
            }
        }

            .onEach {response->
                if(response is Resource.Success){
                    val data = response.data
                    // Loading(false) is sent on every success, including swipe refresh and
                    // pagination.
                    _viewStatesFlow.emit(GREventViewState.Loading(false))
                    isApiInProgress = false
                    if(data != null) {
                        currentOffset = data.offset
                        // On pagination the new page is appended to the previous list
                        val newList = if(pagination){
                            // For example, 10 held items plus a 5-item page give 15; without
                            // pagination the list becomes just the 5 new items.
                            eventListDataModel?.list?.toMutableList()?.plus(data.list)
                        }else{
                            data.list
                        }
                        eventListDataModel = EventListDataModel(currentOffset, newList ?: listOf())
                        eventListDataModel?.let { it ->
                            val uiList = eventListUiMapper.convert(it.list)
                            uiModelList = uiList?.toMutableList()
                            isApiInProgress = false
                            page = page+1
                            _viewStatesFlow.emit(
                                if(pagination){
                                    // The paging state carries the full merged list, not only the
                                    // new page.
                                    GREventViewState.ResultPagingProductsDelegateList(uiModelList?.filterNotNull())
                                }else{
                                    GREventViewState.ResultProductsDelegateList(uiModelList?.filterNotNull(), isSwipeRefresh = swipeRefresh)
                                }
                            )
                        }
                    }
                }
            }.onEach {response->
                if(response is Resource.Error){
                    val errorString = response.error
                    val errorCode = response.errorCode
                    _viewStatesFlow.emit(GREventViewState.Loading(false))
                    // page and currentOffset are left as they were, so the next call repeats the
                    // failed request.
                    if(pagination){
                        // The held list stays as it was; with nothing held it becomes empty.
                        eventListDataModel = EventListDataModel(currentOffset, eventListDataModel?.list?.toMutableList() ?: mutableListOf())
                    }
                    isApiInProgress = false
                    _viewStatesFlow.emit(GREventViewState.Error(errorString,errorCode))
                }
            }.flowOnIO()
        .launchIn(viewModelScope)
    }

    fun getGrModel(): EventListDataModel? {
        return eventListDataModel
    }

    fun getTotalItemCount():Int{
        // Stays 0 until the first successful response has been mapped.
        return uiModelList?.size ?: 0
    }


    fun refreshList(listType: EventType,filters: String=""){
        page = 1
        currentOffset = 1
        eventListDataModel = null
        // The flag is cleared first so the call below is not dropped, since a cancelled request
        // never reaches Success or Error to clear it.
        isApiInProgress = false
        // Cancelling stops the old request's late results from overwriting the refreshed list.
        eventApiJob?.cancel()
        // swipeRefresh suppresses Loading(true); currentOffset starts again from the first page.
        getEventsList(listType,filters,false, swipeRefresh = true)
    }
}
