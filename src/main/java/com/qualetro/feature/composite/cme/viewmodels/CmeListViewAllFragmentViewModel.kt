/*
 * Drives a paged "view all" CME list: it fetches pages through the use case, accumulates the raw
 * items, maps them to adapter items and publishes each step as a view state on a shared flow. Call
 * initData first, because it sets the metadata and type filter that every request reads. After
 * that, fetchList, scrollTo and getClickedFilterModel request pages, and isAlreadyInAsync rejects
 * a call while a request is running. Non-progress EventDispatcher events go to the handler use
 * case, and its results come back through updateCmeList, which rewrites the accumulated list and
 * re-emits it.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.network.model.request.CmeListRequestParam
import com.qualetro.domain.composite.cme.model.CmeItemDataModel
import com.qualetro.domain.composite.cme.model.CmeListDataModel
import com.qualetro.domain.composite.cme.usecases.GetCmeListUseCase
import com.qualetro.feature.composite.cme.mapper.CMEOtherListUIMapper
import com.qualetro.feature.composite.cme.mapper.CmeItemDataModelUpdateMapper
import com.qualetro.feature.composite.cme.model.FilterUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.view.delegator.base.model.LoadingDelegateModel
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CmeListViewAllFragmentViewModel @Inject constructor(private val getCmeListUseCase: GetCmeListUseCase, private val cmeOthersListUiMapper: CMEOtherListUIMapper, private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase, private val cmeItemDataModelUpdateMapper: CmeItemDataModelUpdateMapper) : BaseViewModel() {

    /**
     * Page number sent as pageNumber. It advances only after a successful page that carries data,
     * and filter changes and reinitData reset it to 0.
     */
    private var offset = 0
    private var metaData: CmeAdapterMetaData? = null
    /**
     * Ensures Loading(true) is emitted once per first-page fetch, until a Success, Error or
     * NoInternet result clears it.
     */
    private var isLoadingEmitted = false
    private var typeUiModel: FilterUiModel? = null
    /**
     * Nullable flag, so every check compares it with true.
     */
    private var isAlreadyInAsync: Boolean? = false
    /**
     * Replay of 1 means a collector that subscribes late still receives the most recent state.
     */
    private val _viewStatesFlow = MutableSharedFlow<CmeViewState>(1)
    val viewStatesFlow: SharedFlow<CmeViewState> = _viewStatesFlow.asSharedFlow()

    /**
     * Raw items gathered across all pages, from which the adapter list below is rebuilt each time.
     */
    private var list: MutableList<CmeItemDataModel> = mutableListOf()
    /**
     * Adapter items last emitted as CmeOtherTabData; the pagination loading row is added to a copy
     * and never stored here.
     */
    private var cmeListModelUiModel: MutableList<DelegateAdapterItem> = mutableListOf()

    private fun getOtherListDelegate(cmeListDataModel: CmeListDataModel): List<DelegateAdapterItem> {
        return cmeOthersListUiMapper.convert(cmeListDataModel)
    }

    init {
        // Each result from the handler use case is passed to updateCmeList so the displayed list
        // reflects the event.
        eventDispatcherHandlerUseCase.collect().buffer(1).onEach { updateCmeList(it) }
            .flowOnMain().launchIn(viewModelScope)

        // Progress events are ignored; all others go to the handler
        EventDispatcher.collectEventsFlow().onEach {
            if(it is Event.PostProgress)
                return@onEach
            eventDispatcherHandlerUseCase.execute(EventDispatcherHandlerUseCase.Param(it))
        }.launchIn(viewModelScope)
    }

    fun fetchList(pagination:Boolean=false) {
        if(isAlreadyInAsync == true)
            return
        // A first-page request replaces the raw list with a new instance, so items loaded under
        // the previous filter are dropped.
        if (offset == 0) {
            list = mutableListOf()
            if (!isLoadingEmitted) {
                viewModelScope.launch {
                    _viewStatesFlow.emit(CmeViewState.Loading(true))
                }
                isLoadingEmitted = true
            }
        }
        // Comma-joins the ids of selected specialties, so selected ids 3 and 7 give "3,7". The
        // value is null when the metadata or its filter list is missing.
        val filterValues = metaData?.selectedSpecialityListFilterModel?.filterList?.filter { it.isSelected == true }?.joinToString(",") { it.id }
        val filterType = typeUiModel?.filterList?.filter { it.isSelected == true }?.joinToString(",") { it.id }
        isAlreadyInAsync = true
        viewModelScope.launch {
            // The current offset, the page size, both filter strings and the section all come from
            // state set by initData and the filter calls.
            getCmeListUseCase.execute(CmeListRequestParam(pageNumber= offset, pageSize = metaData?.pageSize, cmeType = filterType, section = metaData?.section,specialties = filterValues)).collect {
                when(it) {
                    is Resource.Success -> {
                        isAlreadyInAsync = false
                        isLoadingEmitted = false
                        _viewStatesFlow.emit(CmeViewState.Loading(false))
                        // New items are appended to earlier pages, and the whole list is re-mapped
                        // and emitted rather than only the new page.
                        it.data?.let { list1 ->
                            list.addAll(list1)
                            // Advancing after success means a failed request retries the same page
                            // on the next call.
                            offset ++
                            cmeListModelUiModel = getOtherListDelegate(CmeListDataModel(list = list)).toMutableList()
                            _viewStatesFlow.emit(CmeViewState.CmeOtherTabData(cmeListModelUiModel))
                        } ?: kotlin.run {
                            // A missing payload on the first page shows the no-data state; on
                            // later pages it re-emits the list already shown.
                            if(offset == 0)
                                _viewStatesFlow.emit(CmeViewState.CmeNoTabData(true))
                            else
                                _viewStatesFlow.emit(CmeViewState.CmeOtherTabData(cmeListModelUiModel))
                        }
                    }
                    is Resource.Error -> {
                        isAlreadyInAsync = false
                        isLoadingEmitted = false
                        _viewStatesFlow.emit(CmeViewState.Loading(false))
                        _viewStatesFlow.emit(CmeViewState.Error(it.error))
                    }
                    is Resource.NoInternet -> {
                        isAlreadyInAsync = false
                        isLoadingEmitted = false
                        _viewStatesFlow.emit(CmeViewState.Loading(false))
                        _viewStatesFlow.emit(CmeViewState.NoInternet(true))
                    }
                    is Resource.Loading ->{
                        // With pagination, a copy of the shown list gets a trailing loading row.
                        // The stored list stays unchanged, so the next success replaces the row.
                        isAlreadyInAsync = true
                        if(pagination)
                        {
                            cmeListModelUiModel.toMutableList().apply {
                                add(LoadingDelegateModel())
                                _viewStatesFlow.emit(CmeViewState.CmeOtherTabData(this))
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    fun getClickedFilterModel(id: String, select: Boolean):FilterUiModel? {
        typeUiModel?.filterList?.let {
            // Only the filter whose id matches is toggled; all other entries are copied unchanged.
            typeUiModel = typeUiModel?.copy(filterList = typeUiModel?.filterList?.map { if (it.id == id) it.copy(isSelected = select) else  it }!!)
            // Resetting the offset makes fetchList treat the request as a fresh first page.
            offset = 0
            viewModelScope.launch { _viewStatesFlow.emit(CmeViewState.Loading(true)) }
            fetchList()
            // Returns the updated type filter for the caller; when there is no type filter list,
            // nothing is fetched and null is returned.
            return typeUiModel
        }
        return null
    }

    fun initData(model: CmeAdapterMetaData) {
        this.metaData = model
        // This mutates the caller's filter object directly before it is stored as the type filter.
        model.selectedCmeTypeFilterModel?.isToSetBackground = false
        typeUiModel = model.selectedCmeTypeFilterModel
        fetchList()
    }

    fun reinitData(model: CmeAdapterMetaData) {
        // Clears paging, flags, filters and accumulated items so initData starts as if on a new
        // screen.
        offset = 0
        isAlreadyInAsync = false
        isLoadingEmitted = false
        typeUiModel = null
        this.metaData = null
        list.clear()
        initData(model)
    }

    fun scrollTo() {
        if(isAlreadyInAsync == true)
            return
        // Sets pagination to true so a loading row is appended while the next page loads.
        fetchList(true)
    }

    suspend fun updateCmeList(state: ViewState) {
        val list =
            withContext(Dispatchers.Default) { cmeItemDataModelUpdateMapper.convert(CmeItemDataModelUpdateMapper.Param(state, this@CmeListViewAllFragmentViewModel.list)) }
        // A null result from the mapper keeps the existing list, but the adapter list is still
        // rebuilt and emitted.
        list?.let {
            this.list = list.toMutableList()
        }
        cmeListModelUiModel = getOtherListDelegate(CmeListDataModel(list = this.list)).toMutableList()
        _viewStatesFlow.emit(CmeViewState.CmeOtherTabData(cmeListModelUiModel))
    }

}
