/*
 * Loads the bookmark list page by page through GetBookmarkListUseCase and keeps the merged pages
 * as one GRDataModel. It publishes that model on bookmarkList as a Resource of adapter items.
 * After each change to the model, the code converts it again through
 * GrProductListDelegateItemMapper and emits the full list. Events from EventDispatcher,
 * GlobalEventBus and the dispatcher use case become ViewStates that updateGRState folds into the
 * model, and unSaveClick removes a row without a network call. Paging starts at offset 1,
 * refreshList restarts it there, and the caller must call getList again to fetch each next page.
 */
package com.qualetro.feature.composite.bookmark_listing.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.bookmarkList.GetBookmarkListUseCase
import com.qualetro.domain.composite.grandround.extensions.matchesGRItemUpdateIdentifier
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.LoadingDataModel
import com.qualetro.feature.composite.cme.states.CmeListViewState
import com.qualetro.feature.composite.grandround.mapper.GrProductListDelegateItemMapper
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import com.qualetro.feature.core.event.CmeRegisterStatusChangedEvent
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The state below is held in plain vars. These are written by the IO-side flow stages in getList
 * and by the coroutines guarded by unbookmarkMutex.
 */
@HiltViewModel
class BookmarkListTabViewModel @Inject constructor(
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val getBookmarkListUseCase: GetBookmarkListUseCase,
    private val productListDelegateItemMapper: GrProductListDelegateItemMapper,
    private val grProductsUpdateV2Mapper: GrProductsUpdateV2Mapper,
) : ViewModel() {
    /**
     * Holds all pages merged so far. It stays null until the first page succeeds, and while it is
     * null updateGRState and unSaveClick do nothing.
     */
    private var grDataModel: GRDataModel? = null
    /**
     * Holds the adapter items last produced from grDataModel, which is what each Success emit
     * carries.
     */
    private var grProductsUiModelList: MutableList<DelegateAdapterItem>? = null
    /**
     * Starts as null, meaning nothing has been requested yet, and reset sets it back to null.
     */
    private val _bookmarkList = MutableStateFlow<Resource<List<DelegateAdapterItem>>?>(null)
    val bookmarkList: StateFlow<Resource<List<DelegateAdapterItem>>?> = _bookmarkList.asStateFlow()
    /**
     * Holds the page number to request next. It goes up by one only after a page succeeds with a
     * non-null list, so after an error the same page is requested again.
     */
    private var offset = 1
    private var isApiInProgress = false

    /**
     * Sets up four collectors that live as long as viewModelScope. EventDispatcher events other
     * than PostProgress go to the use case, and the states it emits come back through
     * updateGRState.
     */
    init {
        (eventDispatcherHandlerUseCase.collect().buffer(1).onEach {
                // Null states from the use case are skipped.
                it?.let {
                    updateGRState(it)
                }
            }).flowOnMain().launchIn(viewModelScope)
        EventDispatcher.collectEventsFlow().onEach { event ->
            when (event) {
                is Event.PostProgress -> {}
                else -> {
                    eventDispatcherHandlerUseCase.execute(EventDispatcherHandlerUseCase.Param(event))
                }
            }
        }.launchIn(viewModelScope)

        (GlobalEventBus.events
                .filterIsInstance<ChannelFollowStatusChangedEvent>()
                .onEach { event ->
                    updateGRState(GRFeedViewState.UpdateChannelFollowed(event.isFollowed, event.channelId))
                }).flowOnMain().launchIn(viewModelScope)

        (GlobalEventBus.events
                .filterIsInstance<CmeRegisterStatusChangedEvent>()
                .onEach { event ->
                    updateGRState(CmeListViewState.UpdateRegisterStatus(event.productId, event.isRegistered))
                }).flowOnMain().launchIn(viewModelScope)
    }
    /**
     * Appends one loading row to the model and emits it so the list shows a footer spinner during
     * a next-page fetch. If no page is loaded yet, nothing is emitted.
     */
    private suspend fun showPaginationLoading() {
        run {
            withContext(Dispatchers.Default) {
                val loadingItem = GRMixListDataModel(
                    "",
                    GRProductType.LOADING.id,
                    listOf(LoadingDataModel())
                )
                grDataModel = grDataModel?.copy(
                    list = grDataModel?.list?.toMutableList()?.apply {
                        add(loadingItem)
                    }
                )
                grDataModel?.let {  dataModel->
                    val grProductResults = productListDelegateItemMapper.convert(dataModel)
                    grProductsUiModelList = grProductResults?.toMutableList()
                    _bookmarkList.emit(Resource.Success(grProductsUiModelList))
                }
            }
        }
    }

    /**
     * Requests the page at the current offset. The three onEach stages each react to one Resource
     * kind, and distinctUntilChanged drops a result equal to the one just before it.
     */
    fun getList(productType: Int, entitySubType: String? = null) {
        // Only one request runs at a time. Calls made while a page is loading are dropped, not
        // queued. The flag is cleared on Success, on Error, and by refreshList.
        if(isApiInProgress) return
        isApiInProgress = true
        (getBookmarkListUseCase.execute(GetBookmarkListUseCase.Param(offset,productType, entitySubType)).distinctUntilChanged().onEach {
                when (it) {
                    is Resource.Loading -> {
                        // On the first page the whole screen shows Loading. On later pages the
                        // existing rows stay visible and a loading row is added after them
                        // instead.
                        if(offset == 1) {
                            _bookmarkList.emit(Resource.Loading)
                        } else {
                            showPaginationLoading()
                        }
                    }
                    else -> {}
                }
            }.onEach {
                when (it) {
                    is Resource.Success -> {
                        val list = it.data?.list
                        // A Success without a list only frees the flag, so the next getList asks
                        // for the same offset again.
                        if (list == null) isApiInProgress = false
                        list?.let {
                            val newList = ArrayList<GRMixListDataModel>()
                            // For offset 2 and beyond, oldList is the stored list, which
                            // showPaginationLoading extended with a loading row. It is passed to
                            // MiscHelpers.removeLastElements with a count of 1 before the new page
                            // is appended. For example, 10 rows plus a loader followed by a 10-row
                            // page gives 20 rows in the new model.
                            if (offset > 1) {
                                val oldList = grDataModel?.list?.toMutableList()
                                if(!oldList.isNullOrEmpty()) {
                                    MiscHelpers.removeLastElements(1, oldList)
                                }
                                newList.addAll(oldList?:listOf())
                                newList.addAll(list)
                            } else {
                                newList.addAll(list)
                            }
                            // The model is stamped with the offset it was fetched at, and only
                            // then is the offset advanced.
                            val model = GRDataModel(offset, newList.toList())
                            grDataModel = model
                            offset += 1
                            grDataModel?.let {
                                val grProductResults = productListDelegateItemMapper.convert(it)
                                grProductsUiModelList = grProductResults?.toMutableList()
                            }
                            isApiInProgress = false
                            _bookmarkList.emit(Resource.Success(grProductsUiModelList))
                        }
                    }
                    else -> {}
                }
            }.onEach {
                when (it) {
                    is Resource.Error -> {
                        val error = it.error
                        val errorCode = it.errorCode
                        isApiInProgress = false
                        // When a later page fails, the items already loaded are emitted again as
                        // Success after the same trailing-row removal. That way the user keeps the
                        // list and only loses the spinner.
                        if(offset > 1) {
                            val oldList = grDataModel?.list?.toMutableList()
                            if(!oldList.isNullOrEmpty()) {
                                MiscHelpers.removeLastElements(1, oldList)
                            }
                            grDataModel = grDataModel?.copy(list = oldList)
                            grDataModel?.let {  dataModel->
                                val grProductResults = productListDelegateItemMapper.convert(dataModel)
                                grProductsUiModelList = grProductResults?.toMutableList()
                                _bookmarkList.emit(Resource.Success(grProductsUiModelList))
                            }?:run {
                                // Error is emitted only when there is no model to fall back on.
                                _bookmarkList.emit(Resource.Error(error = error))
                            }
                        } else {
                            _bookmarkList.emit(Resource.Error(error = error))
                        }
                    }
                    else -> {}
                }
            }).flowOnIO().launchIn(viewModelScope)
    }

    /**
     * Clears the paging state under the mutex so that it cannot interleave with unSaveClick or
     * updateGRState. It then fetches the first page again. The flow keeps showing its old value
     * until the new Loading arrives.
     */
    fun refreshList(productType: Int, entitySubType: String?) = viewModelScope.launch {
        unbookmarkMutex.withLock {
            offset = 1
            isApiInProgress = false
            grDataModel = null
            grProductsUiModelList = null
        }

        getList(productType, entitySubType)
    }

    /**
     * Rewinds the offset and clears the emitted value. It leaves grDataModel, the item list and
     * isApiInProgress as they are.
     */
    fun reset() {
        offset = 1
        _bookmarkList.value = null
    }

    /**
     * Returns null until the first page loads.
     */
    fun getDataModel() = grDataModel

    /**
     * Serializes changes to the model made by refreshList, unSaveClick and updateGRState.
     */
    private val unbookmarkMutex = Mutex()
    /**
     * Removes only the first row whose first product matches the trimmed id. For example, with
     * rows a, b, b, a call with " b " removes index 1. A blank or null id, a missing model or no
     * match leaves the list unchanged and emits nothing.
     */
    fun unSaveClick(id: String?) = viewModelScope.launch {
        val targetId = id?.trim().orEmpty()
        if (targetId.isEmpty()) return@launch

        unbookmarkMutex.withLock {
            val model = grDataModel ?: return@withLock
            val currentList = model.list?.toMutableList() ?: return@withLock

            val removeIndex = currentList.indexOfFirst { mixModel ->
                mixModel?.products
                    ?.firstOrNull()
                    ?.matchesGRItemUpdateIdentifier(targetId) == true
            }
            if (removeIndex < 0) return@withLock

            currentList.removeAt(removeIndex)
            val updatedModel = model.copy(list = currentList)
            grDataModel = updatedModel
            grProductsUiModelList = productListDelegateItemMapper.convert(updatedModel)?.toMutableList()
            // Emits a copy, so later edits to grProductsUiModelList do not change the value the UI
            // already holds.
            _bookmarkList.emit(Resource.Success(grProductsUiModelList?.toList()))
        }
    }

    /**
     * Rebuilds the model through GrProductsUpdateV2Mapper off the main thread, maps it to adapter
     * items and emits Success. The model is checked again inside the lock because a refresh may
     * have cleared it between the two checks.
     */
    fun updateGRState(state: ViewState) = viewModelScope.launch {
        if (grDataModel == null) return@launch
        unbookmarkMutex.withLock {
            val currentModel = grDataModel ?: return@withLock
            val mapperParam = GrProductsUpdateV2Mapper.Param(state, currentModel)

            grDataModel = withContext(Dispatchers.Default) {
                grProductsUpdateV2Mapper.convert(mapperParam)
            }

            grDataModel?.let { mappedModel ->
                val grProductResults = productListDelegateItemMapper.convert(mappedModel)
                grProductsUiModelList = grProductResults?.toMutableList()
            }

            _bookmarkList.emit(Resource.Success(grProductsUiModelList))
        }
    }
}
