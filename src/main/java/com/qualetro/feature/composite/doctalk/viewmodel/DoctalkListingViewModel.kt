/*
 * Loads a paged doctalk list, keeps every loaded page merged into one stored data model, maps it
 * to a UI model and emits the result as view states. Fetches are gated by isApiInProgress and
 * currentOffset: a Loading resource sets the flag, and a submitted API result or an error clears
 * it. Events from EventDispatcher go to the handler use case, and the states it returns are
 * applied to the stored model and resubmitted. refreshDoctalkList cancels the running fetch,
 * clears the models and starts again from offset 1.
 */
package com.qualetro.feature.composite.doctalk.viewmodel

import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.doctalk.model.DoctalkListDataModel
import com.qualetro.domain.composite.doctalk.usecase.FetchDoctalkListUseCase
import com.qualetro.feature.composite.doctalk.mapper.DoctalkListUIModelMapper
import com.qualetro.feature.composite.doctalk.mapper.DoctalkListUpdateMapper
import com.qualetro.feature.composite.doctalk.states.DoctalkListViewState
import com.qualetro.feature.composite.grandround.model.ui.doctalk.DoctalkListUIModel
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.view.delegator.base.model.LoadingDelegateModel
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.Volatile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class DoctalkListingViewModel @Inject constructor(
    private val fetchDoctalkListUseCase: FetchDoctalkListUseCase,
    private val doctalkListUIModelMapper: DoctalkListUIModelMapper,
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val doctalkListUpdateMapper: DoctalkListUpdateMapper,
) : BaseViewModel() {

    /**
     * Merged result of all loaded pages; null until the first successful response and again after
     * a refresh.
     */
    internal var doctalkListDataModel: DoctalkListDataModel? = null
    private var doctalkListUIModel : DoctalkListUIModel? = null
    @Volatile private var isApiInProgress: Boolean = false
    private var statsApiJob: Job? = null
    /**
     * Next page offset to request, taken from the first section of the merged model after each
     * submit; 0 blocks all further fetches.
     */
    @Volatile
    private var currentOffset: Int = 1
    @Volatile
    var previousAutoPlayIndex : Int = -1
        private set

    /**
     * replay = 1 lets a collector that subscribes late still receive the latest state.
     */
    private val _viewStatesFlow = MutableSharedFlow<DoctalkListViewState>(replay = 1) // to handle view changes, show different states
    val viewStatesFlow = _viewStatesFlow.asSharedFlow()

    /**
     * No replay, so pagination states emitted while nothing is collecting are dropped.
     */
    private val _paginationStatesFlow = MutableSharedFlow<DoctalkListViewState>()
    val paginationStatesFlow = _paginationStatesFlow.asSharedFlow()

    init {
        // buffer(1) lets the handler keep emitting while a previous state is still being applied
        // on the main thread.
        eventDispatcherHandlerUseCase.collect().buffer(1).onEach {
            updateAdapterStates(it)
        }.flowOnMain().launchIn(viewModelScope)

        EventDispatcher.collectEventsFlow().onEach { event ->
            if(event !is Event.PostProgress){ // progress events are not passed to the handler
                eventDispatcherHandlerUseCase.execute(EventDispatcherHandlerUseCase.Param(event))
            }
        }.launchIn(viewModelScope)
    }

    private fun showPaginationLoading(){
        viewModelScope.launch {

            // Copies the first section's items and appends a loading row for the footer; if no UI
            // model exists yet, PageLoading receives null.
            val list = (doctalkListUIModel?.doctalks?.firstOrNull()?.list?.toMutableList())
            list?.add(LoadingDelegateModel())
            _paginationStatesFlow.emit(DoctalkListViewState.PageLoading(list))
        }
    }

    private fun submitUpdatedList(model: DoctalkListDataModel?, isPagination: Boolean = false){
        model?.let {
            // Re-submitting the stored model is a local state update, not an API response.
            val fromApi = it !== doctalkListDataModel
            viewModelScope.launch {
                // The first result is stored as is, a pagination result is merged into the stored
                // model, and any other call re-maps the stored model.
                if(doctalkListDataModel == null){
                    doctalkListDataModel = it
                } else if(isPagination){
                    // Appends the new page's first-section items to every stored section and gives
                    // each the new page's offset, or 0 if the page has no sections. Example: 10
                    // stored items plus a page of 10 with offset 3 gives 20 items and offset 3.
                    doctalkListDataModel = doctalkListDataModel?.copy(doctalks = doctalkListDataModel!!.doctalks.map {
                        val mutablItemList = it.list.toMutableList()
                        model.doctalks.firstOrNull()?.list?.forEach {
                            mutablItemList.add(it)
                        }
                        it.copy(list = mutablItemList, offset= model.doctalks.firstOrNull()?.offset ?: 0)
                    })
                }

                val doctalkListModel = doctalkListDataModel

                if(doctalkListModel != null){
                    doctalkListUIModel = doctalkListUIModelMapper.convert(doctalkListModel)
                    // A page without an offset yields 0, which ends pagination.
                    currentOffset = doctalkListModel.doctalks.firstOrNull()?.offset?: 0
                    _viewStatesFlow.emit(DoctalkListViewState.ResultRecords(doctalkListUIModel?.doctalks?.firstOrNull()?.list ?: listOf()))
                }
                // Only an API result clears the flag, so a local update cannot release a fetch
                // that is still running.
                if (fromApi) isApiInProgress = false
            }
        }
    }

    fun getDoctalkList(sectionType: String? = "", specialityId: Int = 0, isPagination: Boolean = false, isSwipeRefresh :Boolean = false){
        // Returns immediately if a request is running or the last page has been reached.
        if(isApiInProgress || currentOffset == 0){ // offset 0 means the last page was loaded
            return
        }
        // The job is kept so that refreshDoctalkList can cancel it; distinctUntilChanged drops
        // consecutive equal resources.
        statsApiJob = fetchDoctalkListUseCase.execute(FetchDoctalkListUseCase.Param(
            offset = currentOffset,
            sectionKey = sectionType ?: "",
            specialityId = specialityId,
            productBy = "speciality",
            filterName = "speciality",
            map = mutableMapOf(),
        )).distinctUntilChanged()
            .onEach {
                if (it is Resource.Loading) {
                    isApiInProgress = true
                    // Pagination shows the footer loading row, a swipe refresh emits no loading
                    // state, and an initial load emits full-screen Loading.
                    if(isPagination){
                        showPaginationLoading()
                    }else if(!isSwipeRefresh){
                        _viewStatesFlow.emit(DoctalkListViewState.Loading(true))
                    }

                }
            }.onEach {
                if (it is Resource.Success) {
                    val model = it.data
                    _viewStatesFlow.emit(DoctalkListViewState.Loading(false))
                    // The in-progress flag is cleared later, inside submitUpdatedList's coroutine,
                    // after the merge.
                    submitUpdatedList(model, isPagination)
                }
            }.onEach {
                if (it is Resource.Error) {
                    isApiInProgress = false
                    _viewStatesFlow.emit(DoctalkListViewState.Loading(false))
                    _viewStatesFlow.emit(DoctalkListViewState.Error(it.error, it.errorCode))
                }
            }.flowOnIO().launchIn(viewModelScope)
    }

    fun getList() : DoctalkListDataModel? {
        return doctalkListDataModel
    }

    /**
     * Counts only the first section's mapped items; the pagination loading row is not part of the
     * UI model.
     */
    fun getTotalItemCount(): Int {
        return doctalkListUIModel?.doctalks?.firstOrNull()?.list?.size ?: 0
    }

    fun refreshDoctalkList(sectionType: String? = "", specialityId: Int = 0){
        // The offset and flag are reset before getDoctalkList runs, so its guard lets the refresh
        // through.
        currentOffset = 1
        statsApiJob?.cancel()
        doctalkListDataModel = null
        doctalkListUIModel = null
        isApiInProgress = false
        getDoctalkList(sectionType, specialityId,isSwipeRefresh = true)
    }

     fun setAutoPlayFlagIndex(position: Int){
        previousAutoPlayIndex = position
    }
    /**
     * Does nothing until a model has been loaded. The mapper runs on Dispatchers.Default, and the
     * same stored instance is resubmitted, so fromApi is false and the in-progress flag stays
     * unchanged.
     */
    suspend fun updateAdapterStates(state: ViewState) {
        doctalkListDataModel?.let {
            val param = DoctalkListUpdateMapper.Param(state, it)

            doctalkListDataModel = withContext(Dispatchers.Default) {
                doctalkListUpdateMapper.convert(param)
            }
            submitUpdatedList(doctalkListDataModel, isPagination = false)
        }
    }
}
