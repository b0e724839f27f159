/*
 * Loads a channel tab's paged GR product list, keeps the merged data model and its mapped adapter
 * items, and publishes them as view states. getGRList collects FetchChannelTabGRListUseCase's
 * Resource stream: Loading becomes a spinner or a trailing loading row, Success becomes a merged
 * list with the page counter advanced, and Error becomes an error state. refreshGR resets paging
 * and cancels the running job before fetching again as a swipe refresh. Events from
 * EventDispatcher and channel follow changes from GlobalEventBus are applied to the current model
 * by GrProductsUpdateV2Mapper and sent out again through grViewStatesFlow.
 */
package com.qualetro.feature.composite.channel.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.header.HeaderVersion
import com.qualetro.domain.composite.channel.usecase.FetchChannelTabGRListUseCase
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.LoadingDataModel
import com.qualetro.feature.composite.grandround.mapper.GrProductListDelegateItemMapper
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.event.ChannelFollowStatusChangedEvent
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ChannelDetailTabViewModel @Inject constructor(
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val fetchGrUseCase: FetchChannelTabGRListUseCase,
    private val productListDelegateItemMapper: GrProductListDelegateItemMapper,
    private val grProductsUpdateV2Mapper: GrProductsUpdateV2Mapper
) : BaseViewModel() {
    
    /**
     * Adapter items mapped from grDataModel. They are rebuilt after every change to the model and
     * stay null until the first successful load.
     */
    private var grProductsUiModelList: MutableList<DelegateAdapterItem>? = null

    /**
     * Merged list of all pages loaded so far. While the next page loads, its last entry is the
     * loading row added by showPaginationLoading.
     */
    internal var grDataModel: GRDataModel? = null
    @Volatile
    private var isGRApiInProgress = false
    /**
     * Copied from each successful response into the rebuilt GRDataModel. It is not sent with the
     * request.
     */
    @Volatile
    private var currentOffset = 1
    /**
     * Page sent with the next request. It starts at 1, advances only after a Success with data and
     * is reset only by refreshGR, so after an Error the next call asks for the same page again.
     */
    @Volatile
    private var page = 1
    /**
     * Kept so refreshGR can cancel a fetch that is still collecting.
     */
    private var grApiJob: Job? = null
    @Volatile
    private var activeChannelId: Int = 0 // Channel whose GR list was last requested

    /**
     * Has no replay, so a PageLoading emitted while nothing collects is lost.
     */
    private val _grPaginationStatesFlow = MutableSharedFlow<GRViewState>()
    val grPaginationStatesFlow: SharedFlow<GRViewState> = _grPaginationStatesFlow.asSharedFlow()

    /**
     * Replays the last state, so a collector that subscribes later still gets the latest list,
     * loader or error.
     */
    private val _grViewStatesFlow = MutableSharedFlow<GRViewState>(replay = 1)
    val grViewStatesFlow: SharedFlow<GRViewState> = _grViewStatesFlow.asSharedFlow()

    init {
        // Each ViewState produced by the event handler use case is applied to the current model.
        // buffer(1) lets one result wait while the previous update runs.
        eventDispatcherHandlerUseCase.collect()
            .buffer(1)
            .onEach {
                updateGRState(it)
            }.flowOnMain().launchIn(viewModelScope)

        EventDispatcher.collectEventsFlow().onEach { event ->
            when (event) {
                is Event.PostProgress,
                is Event.ArticleCommentAdd<*>,
                is Event.DocTalkCommentAdd<*> -> {
                    // These three event types are dropped here and never reach the handler use
                    // case. Every other event is forwarded.
                    return@onEach
                }
                else -> {}
            }
            eventDispatcherHandlerUseCase.execute(EventDispatcherHandlerUseCase.Param(event))
        }.launchIn(viewModelScope)

        // Collect channel follow status changes from global event bus
        GlobalEventBus.events
            .filterIsInstance<ChannelFollowStatusChangedEvent>()
            .onEach { event ->
                // Only update if event is for the active channel
                if (event.channelId == activeChannelId && activeChannelId != 0) {
                    // The check above ignores other channels and the initial 0 that holds before
                    // any getGRList call. The update runs in its own coroutine, so this collector
                    // does not wait for the mapping.
                    viewModelScope.launch {
                        updateGRState(
                            GRFeedViewState.UpdateChannelFollowed(
                                isFollowed = event.isFollowed,
                                channelId = event.channelId
                            )
                        )
                    }
                }
            }
            .flowOnMain()
            .launchIn(viewModelScope)
    }
    
    /**
     * GR Functions
     */
    fun getGRList(channelId: Int, filters: String = "", pagination: Boolean = false,swipeRefresh: Boolean = false) {
        // Set before the in-progress check, so a call rejected below still points follow-status
        // events at this channel.
        activeChannelId = channelId

        // Only one fetch runs at a time. The flag is set here and cleared on Success or
        // Error; refreshGR clears it itself before re-fetching.
        if (isGRApiInProgress) return
        isGRApiInProgress = true
        val headers = mapOf(
            NetworkHeaders.HEADER_VER.value to NetworkApiVersionType.GENERIC_API_VERSION_7_0.version,
            NetworkHeaders.HEADER_VERSION.value to HeaderVersion.V3.version.toString()
        )
        // distinctUntilChanged skips a Resource equal to the one just before it. The three onEach
        // stages then each react to one Resource kind and pass the others through.
        grApiJob = fetchGrUseCase.execute(
            param = FetchChannelTabGRListUseCase.Param(
                channelId, page, filters, "", headers
            )
        ).distinctUntilChanged()
            .onEach { response ->
                when (response) {
                    is Resource.Loading -> {
                        isGRApiInProgress = true
                        // A swipe refresh shows no loader. A paging call waits on join until the
                        // loading row has been appended, so the Success stage removes that row
                        // rather than a real item.
                        if(!swipeRefresh)
                            if (pagination) showPaginationLoading().join() else _grViewStatesFlow.emit(
                                GRViewState.Loading(true)
                            )
                    }

                    else -> {}
                }
            }.onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        val response = result.data
                        // The full-screen loader is hidden even when the response carries no data.
                        _grViewStatesFlow.emit(GRViewState.Loading(false))
                        response?.run {
                            currentOffset = response.offset
                            // Paging example: a current list [A, B, loadingRow] and a response
                            // list [C, D] give [A, B, C, D] when MiscHelpers.removeLastElements(1,
                            // ...) takes off the trailing loading row. Without paging, the
                            // response list replaces the old one, or an empty list if it is null.
                            // If grDataModel is null while paging, dataList is null.
                            val dataList =
                                if (pagination) grDataModel?.list?.toMutableList()?.apply {
                                    MiscHelpers.removeLastElements(1, this)
                                }?.plus(response.list ?: listOf()) else response.list
                                    ?: listOf()
                            grDataModel = GRDataModel(currentOffset, dataList)
                            grDataModel?.run {
                                grProductsUiModelList =
                                    productListDelegateItemMapper.convert(this)
                                        ?.toMutableList()
                                // The flag is cleared and the page advanced only here, after the
                                // new items are mapped, so a paging request made during mapping is
                                // still rejected.
                                isGRApiInProgress = false
                                ++page
                                // Paging results and first-page or refresh results use different
                                // state types. swipeRefresh is passed on only with the latter.
                                _grViewStatesFlow.emit(
                                    if (pagination) GRViewState.ResultPagingProductsDelegateList(
                                        grProductsUiModelList
                                    ) else GRViewState.ResultProductsDelegateList(
                                        grProductsUiModelList, swipeRefresh
                                    )
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }.onEach {
            if (it is Resource.Error) {
                _grViewStatesFlow.emit(GRViewState.Loading(false))
                // On a failed paging request the loading row is taken off again and the loaded
                // items stay. The page counter is unchanged.
                if (pagination) {
                    grDataModel = GRDataModel(
                        currentOffset,
                        grDataModel?.list?.toMutableList()?.apply {
                            MiscHelpers.removeLastElements(1, this)
                        })
                }
                isGRApiInProgress = false
                _grViewStatesFlow.emit(GRViewState.Error(it.error))
            }
        }
            .flowOnIO()
            .launchIn(viewModelScope)
    }
    
    fun getGrModel() = grDataModel
    /**
     * Returns 0 before the first successful load.
     */
    fun getTotalItemCount() = grProductsUiModelList?.size ?: 0
    
    /**
     * Refreshes the GR list from the first page.
     */
    fun refreshGR(channelId: Int, filters: String) {
        // Reset pagination state to start from beginning
        page = 1
        // With the model cleared, the next Success replaces the list, and updateGRState does
        // nothing until that Success arrives.
        grDataModel = null
        // Cleared here so the guard in getGRList lets the new fetch start even while the old one
        // is still running. The old job is cancelled right after.
        isGRApiInProgress = false
        // Cancel any existing API job
        grApiJob?.cancel()
        // Load again as a swipe refresh without pagination
        getGRList(channelId, filters, pagination = false, swipeRefresh = true)
    }

    suspend fun updateGRState(state: ViewState) {
        // Does nothing while no list is loaded, so events that arrive before the first Success are
        // dropped.
        grDataModel?.run {
            // The mapper runs on Dispatchers.Default and returns the updated model or null. A null
            // result leaves the state untouched in submitUpdatedList.
            val updatedDataModel = withContext(Dispatchers.Default) {
                grProductsUpdateV2Mapper.convert(GrProductsUpdateV2Mapper.Param(state, this@run, showsProgressCards = true))
            }
            submitUpdatedList(updatedDataModel)
        }
    }

    private fun submitUpdatedList(updatedModel: GRDataModel?) {
        updatedModel?.run {
            viewModelScope.launch {
                grDataModel = this@run
                grProductsUiModelList = withContext(Dispatchers.Default) {
                    productListDelegateItemMapper.convert(this@run)?.toMutableList()
                }
                // toList emits a snapshot, so later changes to the mutable grProductsUiModelList
                // do not alter the list already sent to collectors.
                _grViewStatesFlow.emit(GRViewState.ResultProductsDelegateList(grProductsUiModelList?.toList()))
            }
        }
    }


    /**
     * Returns the launched Job so getGRList can join it before going on.
     */
    private fun showPaginationLoading() = viewModelScope.launch(Dispatchers.IO) {
        val l = GRMixListDataModel("", GRProductType.LOADING.id, listOf(LoadingDataModel()))
        // Append a loading item to the current list
        grDataModel = grDataModel?.run {
            // The row is appended to a copy of the list. If no model is loaded yet, nothing is
            // added and no PageLoading is emitted.
            copy(list = grDataModel?.list?.toMutableList()?.apply { add(l) })
        }
        grDataModel?.run {
            grProductsUiModelList =
                productListDelegateItemMapper.convert(this)
                    ?.toMutableList()
            _grPaginationStatesFlow.emit(GRViewState.PageLoading(grProductsUiModelList))
        }
    }
}
