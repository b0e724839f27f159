/*
 * Loads webinar records page by page, merges each paged response into one stored data model, maps
 * it to a UI model and publishes list states. getWebinarList runs the fetch flow, and its Success
 * results go to submitUpdatedList, which merges the data and emits ResultRecords on
 * viewStatesFlow. Pagination loaders go out on a separate flow. EventDispatcher events other than
 * PostProgress are forwarded to a handler use case, whose output states updateAdapterStates
 * applies to the stored data before submitting it again. isApiInProgress and currentOffset gate
 * requests, and refreshWebinarList resets them and the stored models before fetching again.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.constants.WebinarSectionKey
import com.qualetro.domain.composite.webinar.model.WebinarRecordsDataModel
import com.qualetro.domain.composite.webinar.usecase.FetchWebinarListUseCase
import com.qualetro.feature.composite.grandround.model.ui.webinar.WebinarRecordsUIModel
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.composite.webinar.mapper.WebinarListUpdateMapper
import com.qualetro.feature.composite.webinar.mapper.WebinarRecordsUIModelMapper
import com.qualetro.feature.composite.webinar.states.WebinarRecordsViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.view.delegator.base.model.LoadingDelegateModel
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.network.data
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WebinarRecordsViewModel @Inject constructor(
    private val fetchWebinarListUseCase: FetchWebinarListUseCase,
    private val webinarRecordsUIModelMapper: WebinarRecordsUIModelMapper,
    private val webinarListUpdateMapper: WebinarListUpdateMapper,
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
) : BaseViewModel() {

    /**
     * Set when a Loading result arrives and cleared on Error, after an API result is merged, or on
     * refresh; while it is true, getWebinarList returns without fetching.
     */
    @Volatile
    private var isApiInProgress = false
    @Volatile
    var previousAutoPlayIndex: Int = -1
        private set
    private var statsApiJob: Job? = null
    private var webinarRecordsDataModel: WebinarRecordsDataModel? = null
    private var webinarRecordsUIModel: WebinarRecordsUIModel? = null
    /**
     * Offset sent with the next request, starting at 1 and afterwards copied from the first stored
     * record; a value of 0 stops further requests.
     */
    @Volatile
    private var currentOffset: Int = 1


    val list get() = webinarRecordsDataModel
    /**
     * Counts the items of the first UI record only, or 0 before anything is loaded.
     */
    val totalItemCount
        get() = webinarRecordsUIModel?.records?.firstOrNull()?.list?.size ?: 0

    /**
     * replay = 1 lets a collector that subscribes late still receive the latest state.
     */
    private val _viewStatesFlow = MutableSharedFlow<WebinarRecordsViewState>(replay = 1)
    val viewStatesFlow: SharedFlow<WebinarRecordsViewState> = _viewStatesFlow.asSharedFlow()

    /**
     * Has no replay, so page-loading states emitted while nothing collects are dropped.
     */
    private val _paginationStatesFlow = MutableSharedFlow<WebinarRecordsViewState>()
    val paginationStatesFlow: SharedFlow<WebinarRecordsViewState> =
        _paginationStatesFlow.asSharedFlow()

    init {

        // buffer(1) lets one incoming state wait while updateAdapterStates is still applying the
        // previous one.
        eventDispatcherHandlerUseCase
            .collect()
            .buffer(1)
            .onEach { newState ->
                updateAdapterStates(newState)

            }
            .flowOnMain()
            .launchIn(viewModelScope)

        EventDispatcher.collectEventsFlow()
            .onEach { item ->
                if (item !is Event.PostProgress) {
                    eventDispatcherHandlerUseCase.execute(EventDispatcherHandlerUseCase.Param(item))
                }
            }
            .launchIn(viewModelScope)
    }


    private fun showPaginationLoading() {
        viewModelScope.launch {
            // Copies the first record's items and appends a loading row at the end; this is null
            // when nothing is loaded yet.
            val newList =
                webinarRecordsUIModel?.records?.firstOrNull()?.list?.toMutableList()
                    ?.apply { add(LoadingDelegateModel()) }
            _paginationStatesFlow.emit(WebinarRecordsViewState.PageLoading(newList))
        }
    }

    private fun submitUpdatedList(
        newRecords: WebinarRecordsDataModel?,
        pagination: Boolean = false,
    ) {
        newRecords?.also {
            // Re-submitting the stored model is a local state update, not an API response.
            val fromApi = it !== webinarRecordsDataModel
            // The merge runs in a launched coroutine, so the stored model changes after this
            // function has already returned.
            viewModelScope.launch {

                // The first response becomes the base data whatever the pagination flag says,
                // which is how a refresh starts over.
                if (webinarRecordsDataModel == null)
                    webinarRecordsDataModel = it
                // For a paged response, only the first response record's items are appended, and
                // they go onto every stored record. That record's offset replaces the stored one. A
                // page that became the base data is not appended to itself.
                else if (pagination) {
                    val recordsList = webinarRecordsDataModel?.let { webinarRecordsDataModel ->
                        val responseItem = it.list.firstOrNull()
                        webinarRecordsDataModel.copy(
                            webinarRecordsDataModel.list.map {

                                val list = it.list.toMutableList()

                                responseItem?.list?.let { newItems ->
                                    list.addAll(
                                        newItems
                                    )
                                }
                                // Example: a stored record with 10 items and a response record
                                // with 5 items and offset 3 give 15 items with offset 3; an empty
                                // response sets the offset to 0, which ends paging.
                                it.copy(

                                    list = list,
                                    offset = responseItem?.offset ?: 0
                                )
                            })
                    }

                    webinarRecordsDataModel = recordsList
                }

                webinarRecordsDataModel?.also { webinarRecords ->
                    webinarRecordsUIModel = webinarRecordsUIModelMapper.convert(webinarRecords)
                    // A stored model with no records sets the offset to 0, which blocks later
                    // requests.
                    currentOffset = webinarRecords.list.firstOrNull()?.offset ?: 0
                    val recordsList =
                        webinarRecordsUIModel?.records?.firstOrNull()?.list ?: listOf()

                    _viewStatesFlow.emit(
                        WebinarRecordsViewState.ResultRecords(
                            recordsList
                        )
                    )

                }
                // Only API data releases the request gate; local re-submissions leave it as it is.
                if (fromApi) isApiInProgress = false
            }
        }
    }

     fun getWebinarList(
         sectionType: WebinarSectionKey? =WebinarSectionKey.DEFAULT,
         specialityId: Int =0,
         pagination: Boolean = false,
         swipeRefresh: Boolean = false,
    ) {
        // Skips the call while a request is running or when the last page reported offset 0.
        if (isApiInProgress || currentOffset == 0) return
        val webinarListFlow = fetchWebinarListUseCase
            .execute(
                FetchWebinarListUseCase.Param(
                    offset = currentOffset,
                    sectionKey = sectionType?.id ?: "",
                    specialityId = specialityId,
                    mutableMapOf()
                )
            )
            .distinctUntilChanged()
            .onEach {
                // Paging shows its loader on the pagination flow, and a swipe refresh emits no
                // full-screen loading state.
                if (it is Resource.Loading) {
                    isApiInProgress = true;
                    if (pagination) {
                        showPaginationLoading()
                    } else if (!swipeRefresh) {
                        _viewStatesFlow.emit(WebinarRecordsViewState.Loading(true))
                    }
                }
            }
            .onEach {
                if (it is Resource.Success) {
                    _viewStatesFlow.emit(WebinarRecordsViewState.Loading(false))
                    submitUpdatedList(
                        newRecords = it.data,
                        pagination = pagination
                    )
                }
            }.onEach {
                if (it is Resource.Error) {
                    val message = it.error
                    val errorCode = it.errorCode
                    // The offset is left unchanged here, so a retry requests the same page again.
                    isApiInProgress = false
                    _viewStatesFlow.emit(WebinarRecordsViewState.Loading(false))
                    _viewStatesFlow.emit(
                        WebinarRecordsViewState.Error(
                            message,
                            errorCode
                        )
                    )
                }
            }

        // The upstream fetch runs on the IO dispatcher, and the job is kept so that a refresh can
        // cancel it.
        statsApiJob = webinarListFlow.flowOnIO().launchIn(viewModelScope)
    }

     fun refreshWebinarList(sectionType: WebinarSectionKey? =WebinarSectionKey.DEFAULT, specialityId: Int =0) {
         // Cancelling first stops a stale response from merging into the cleared state, and the
         // reset offset makes the next fetch start from page 1.
         statsApiJob?.cancel()
         isApiInProgress = false
         currentOffset = 1
        webinarRecordsDataModel = null
        webinarRecordsUIModel = null
         // swipeRefresh = true suppresses the Loading(true) state, and because the stored model is
         // null the response becomes the new base.
         getWebinarList(sectionType, specialityId , swipeRefresh = true)
    }


    fun setAutoPlayFlagIndex(position: Int) {
        previousAutoPlayIndex = position
    }
    /**
     * Applies the given view state to the current records on the default dispatcher and submits the updated list.
     */
    suspend fun updateAdapterStates(
        newState: ViewState,
    ) {

        // Does nothing until the first records have arrived.
        webinarRecordsDataModel?.let {

            val params = WebinarListUpdateMapper.Param(newState, it)
            // The mapping runs off the main thread, and its result replaces the stored model;
            // submitting that same reference counts as a local update, not an API response.
            webinarRecordsDataModel = withContext(Dispatchers.Default) {
                webinarListUpdateMapper.convert(params)
            }

            submitUpdatedList(webinarRecordsDataModel,false)
        }
    }

}
