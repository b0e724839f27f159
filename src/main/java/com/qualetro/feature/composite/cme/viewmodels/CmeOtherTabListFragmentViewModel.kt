/*
 * Loads a paged list of CME items for one tab, keeps every page loaded so far in memory, and
 * publishes the whole list as adapter items to the screen. initData must run first: it stores the
 * tab model whose page size and identifier go into every request. Later pages are fetched by
 * scrollTo, a dashboard refresh event clears the list and starts again from page zero, and
 * bookmark or registration events rewrite the held items and re-emit them. All results, empty
 * states and offline states go out through one shared flow that replays its latest value.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.network.model.request.CmeListRequestParam
import com.qualetro.domain.composite.cme.model.CmeItemDataModel
import com.qualetro.domain.composite.cme.model.CmeListDataModel
import com.qualetro.domain.composite.cme.usecases.GetCmeListUseCase
import com.qualetro.feature.composite.cme.mapper.CMEOtherListUIMapper
import com.qualetro.feature.composite.cme.mapper.CmeItemDataModelUpdateMapper
import com.qualetro.feature.composite.cme.model.CmeTabCardUIModel
import com.qualetro.feature.composite.cme.model.FilterUiModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.states.CmeListViewState
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.isNotNull
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CmeOtherTabListFragmentViewModel @Inject constructor(
    private val getCmeListUseCase: GetCmeListUseCase,
    private val cmeOthersListUiMapper: CMEOtherListUIMapper,
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val cmeItemDataModelUpdateMapper: CmeItemDataModelUpdateMapper
) : BaseViewModel() {
    /**
     * Stays null until initData runs, so refresh events that arrive before then are ignored.
     */
    private var model: CmeTabCardUIModel? = null
    /**
     * Page number for the next request; it only goes up after a page with items arrives.
     */
    private var offset = 0;
    /**
     * Set before each request and cleared on every result except Loading, so scrollTo does not
     * start a second load while one is running.
     */
    private var isAlreadyInAsync: Boolean? = false;
    private var list: MutableList<CmeItemDataModel> = arrayListOf()
    /**
     * A replay of one means a collector that subscribes later still gets the last state.
     */
    private val _cmeOtherTabViewStatesFlow = MutableSharedFlow<CmeViewState>(1)
    val cmeOtherTabViewStatesFlow = _cmeOtherTabViewStatesFlow.asSharedFlow();


    init {
        // Only these three state types can change what the held items show, so every other
        // dispatched state is dropped here.
        eventDispatcherHandlerUseCase.collect().buffer(1).onEach {
            if(it is CmeListViewState.UpdateBookmark  || it is CmeListViewState.UpdateRegisterStatus || it is CmeListAdapterViewState.OnBookMarkClicked){
                updateCmeOtherList(it)
            }
        }.flowOnMain().launchIn(viewModelScope)

        EventDispatcher.collectEventsFlow().onEach {
            // A refresh needs the stored model for its request, so it waits until initData has
            // run.
            if(it is Event.RefreshCMEDashboard && model.isNotNull){
                refreshData()
            }
        }.launchIn(viewModelScope)
    }

    private fun fetchList() {
        isAlreadyInAsync = true
        viewModelScope.launch {
            getCmeListUseCase.execute(
                CmeListRequestParam(
                    pageNumber = offset,
                    pageSize = model?.pageSize,
                    codes = model?.identifier
                )
            ).collect {
                when (it) {
                    is Resource.Error -> {
                        // Unlike the offline case, an error shows the no-data state whether or not
                        // pages are already on screen.
                        _cmeOtherTabViewStatesFlow.emit(CmeViewState.CmeNoTabData(noData = true))
                        isAlreadyInAsync = false
                    }
                    is Resource.Loading -> {}
                    is Resource.NoInternet -> {
                        // Only a first load with nothing shown gets the offline screen; a failed
                        // next page leaves the list as it is.
                        if (offset == 0 && list.isEmpty()) {
                            _cmeOtherTabViewStatesFlow.emit(CmeViewState.NoInternet(true))
                        }
                        isAlreadyInAsync = false
                    }
                    is Resource.ErrorInSuccess<*>, is Resource.MagistrateError -> { isAlreadyInAsync = false }
                    is Resource.Success -> {
                        it.data?.let { it ->
                            if (it.isNotNull && it.isNotEmpty()) {
                                // For example, from offset 0 the request asks for page 0; ten
                                // items back make offset 1 and the list ten long, so the next
                                // scroll asks for page 1.
                                ++offset
                                list.addAll(it)
                                // The whole list built so far is mapped again, not just the new
                                // page, so each emit carries every loaded item.
                                var delegate = getOtherListDelegate(
                                    CmeListDataModel(
                                        list = list
                                    )
                                )
                                _cmeOtherTabViewStatesFlow.emit(
                                    CmeViewState.CmeOtherTabData(
                                        delegate.toMutableList()
                                    )
                                )
                            } else {
                                // An empty page after earlier pages emits nothing and leaves
                                // offset as it is, so the next scroll asks for the same page
                                // again.
                                if (offset == 0 && list.isEmpty()) {
                                    _cmeOtherTabViewStatesFlow.emit(CmeViewState.CmeNoTabData(noData = true))
                                }
                            }
                            isAlreadyInAsync = false
                        } ?: run {
                            if (offset == 0) {
                                _cmeOtherTabViewStatesFlow.emit(CmeViewState.CmeNoTabData(noData = true))
                            }
                            isAlreadyInAsync = false
                        }
                    }
                }
            }
        }
    }

    private fun getOtherListDelegate(cmeListDataModel: CmeListDataModel): List<DelegateAdapterItem> {
        return cmeOthersListUiMapper.convert(cmeListDataModel)
    }

    fun getTabIdentifier() = model?.identifier

    fun initData(model: CmeTabCardUIModel) {
        this.model = model
        fetchList()
    }

    /**
     * A new list object replaces the old one, so items from before the refresh are not carried
     * over.
     */
    fun refreshData() {
        offset = 0
        list = arrayListOf()
        fetchList()
    }

    fun scrollTo() {
        if(isAlreadyInAsync==true) return
        fetchList()
    }

    /**
     * With no items loaded there is nothing to update, so the event is dropped.
     */
    suspend fun updateCmeOtherList(state: ViewState) {
        if(list.isEmpty()) return
        val param = CmeItemDataModelUpdateMapper.Param(
            state, list
        )
        // The mapping runs off the main thread on the default dispatcher; a null result keeps the
        // current list and emits nothing.
        var updatedList = withContext(Dispatchers.Default){
            cmeItemDataModelUpdateMapper.convert(param)
        }?:return
        list = updatedList.toMutableList()
        val otherListDelegate = getOtherListDelegate(
            CmeListDataModel(list = list)
        ).toMutableList()
        _cmeOtherTabViewStatesFlow.emit(CmeViewState.CmeOtherTabData(otherListDelegate))
    }

    fun getClickedFilterModel(id: String): FilterUiModel? {
        return null
    }
}
