/*
 * Loads a filtered Grand Round product list page by page through GRFilterFetchUseCase, keeps the
 * pages fetched so far in a GRDataModel, maps it to delegate adapter items and publishes the
 * outcome as GRViewState values on shared flows. getGRList drives each fetch: its Loading, Success
 * and Error handlers update isGRApiInProgress, currentOffset, page and the model, and refreshGR
 * resets that state before starting a swipe-refresh fetch. Every event from EventDispatcher is
 * passed to EventDispatcherHandlerUseCase, and the view states collected from that use case are
 * applied to the current model by updateGRState and submitted under a mutex. During pagination,
 * showPaginationLoading appends a loading item, which the next success or error removes.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.header.HeaderVersion
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.LoadingDataModel
import com.qualetro.feature.composite.grandround.analytics.eventtype.GRCoreEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.mapper.GrProductListDelegateItemMapper
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.GRPostProgressViewState
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.composite.grandround.usecase.GRFilterFetchUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.network.data
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Shared fields below are written from IO, Default and main coroutines, and only submitUpdatedList
 * serializes its writes with submitUpdatedListMutex.
 */
@HiltViewModel
internal class GRFilterViewModel @Inject constructor(
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val grFilterFetchUseCase: GRFilterFetchUseCase,
    internal val productListDelegateItemMapper: GrProductListDelegateItemMapper,
    private val grProductsUpdateV2Mapper: GrProductsUpdateV2Mapper,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Holds the running fetch collection so refreshGR can cancel it before starting a new one.
     */
    private var grApiJob: Job? = null
    /**
     * Holds the pages fetched so far. It is null before the first success and after a refresh, and
     * updateGRState does nothing while it is null.
     */
    internal var grDataModel: GRDataModel? = null
    /**
     * Holds the last mapped adapter items, and getTotalItemCount reads their count.
     */
    internal var grProductsUiModelList: List<DelegateAdapterItem>? = null

    /**
     * While true, getGRList returns without fetching. Loading sets it, and Success, Error and
     * refreshGR clear it.
     */
    @Volatile
    internal var isGRApiInProgress = false

    /**
     * Sent with each request and replaced by the offset in each successful model, so the next page
     * continues from where the server left off.
     */
    @Volatile
    internal var currentOffset = 1

    /**
     * Starts at 1, goes up by one after each successful mapped result and goes back to 1 on
     * refresh.
     */
    @Volatile
    internal var page = 1

    /**
     * Without replay, PageLoading reaches only collectors that are active when it is emitted.
     */
    private val _grPaginationStatesFlow =
        MutableSharedFlow<GRViewState>()
    public val grPaginationStatesFlow: SharedFlow<GRViewState> =
        _grPaginationStatesFlow.asSharedFlow()

    /**
     * With replay = 1 a new collector receives the latest state at once, and the public view drops
     * a state equal to the one before it.
     */
    internal val _grViewStatesFlow =
        MutableSharedFlow<GRViewState>(replay = 1)
    public val grViewStatesFlow: Flow<GRViewState> =
        _grViewStatesFlow.asSharedFlow().distinctUntilChanged()

    private val _grListLifeCycleViewStateFlow =
        MutableSharedFlow<GRListLifeCycleViewState>()
    public val grListLifeCycleViewStateFlow: SharedFlow<GRListLifeCycleViewState> =
        _grListLifeCycleViewStateFlow.asSharedFlow()

    /**
     * Makes each submitUpdatedList update finish its model swap, mapping and emission before the
     * next update begins.
     */
    internal val submitUpdatedListMutex = Mutex()

    init {
        // Buffers one handler result and applies it on the main dispatcher for the lifetime of
        // viewModelScope.
        eventDispatcherHandlerUseCase
            .collect()
            .buffer(1)
            .onEach { updateGRState(it) }
            .flowOnMain()
            .launchIn(viewModelScope)
        // Forwards every dispatched event to the handler use case.
        EventDispatcher
            .collectEventsFlow()
            .onEach {
                eventDispatcherHandlerUseCase.execute(EventDispatcherHandlerUseCase.Param(it))
            }
            .launchIn(viewModelScope)
    }

    /**
     * Started UNDISPATCHED, so the coroutine runs in the caller's thread until its first
     * suspension and the loader is usually in grDataModel before getGRList reaches its next step.
     * If grDataModel is null, nothing is emitted.
     */
    internal fun showPaginationLoading() =
        viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            val loadingDataModel = GRMixListDataModel(
                "", GRProductType.LOADING.id, listOf(LoadingDataModel())
            )
            // Copies the list before appending, so the previous list object is left unchanged.
            grDataModel = grDataModel?.copy(
                list = grDataModel?.list?.toMutableList()?.apply {
                    add(loadingDataModel)
                }
            )
            grDataModel?.let {
                grProductsUiModelList =
                    productListDelegateItemMapper.convert(it)?.toList()
                _grPaginationStatesFlow.emit(GRViewState.PageLoading(grProductsUiModelList))
            }
        }

    /**
     * With a null model nothing happens. A new post emits the full-list state with the swipe and
     * scroll flags false, the third positional flag true and the post attached, and any other
     * update emits only the list.
     */
    private fun submitUpdatedList(
        newGRDataModel: GRDataModel?,
        isNewPost: Boolean = false,
        newPostModel: GRFeedDataModel? = null,
    ) {
        newGRDataModel?.let {
            viewModelScope.launch {
                submitUpdatedListMutex.withLock {
                    grDataModel = it
                    // Mapping runs on Default while the mutex is still held.
                    grProductsUiModelList = withContext(Dispatchers.Default) {
                        productListDelegateItemMapper.convert(it)?.toMutableList()
                    }?.toList()
                    if (isNewPost) {
                        _grViewStatesFlow.emit(
                            GRViewState.ResultProductsDelegateList(
                                list = grProductsUiModelList,
                                isSwipeRefresh = false,
                                scrollStoryToStart = false,
                                true,
                                newPostData = newPostModel
                            )
                        )
                    } else {
                        _grViewStatesFlow.emit(
                            GRViewState.ResultProductsDelegateList(
                                list = grProductsUiModelList
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Example: the first call sends page 1 and offset 1. If the success model carries offset 20,
     * currentOffset becomes 20 and page becomes 2, so the next pagination call sends page 2 and
     * offset 20.
     */
    public fun getGRList(
        filters: String?,
        pagination: Boolean = false,
        swipeRefresh: Boolean = false,
    ) {
        // Drops calls that overlap a fetch in progress, including repeated scroll triggers.
        if (isGRApiInProgress) return
        val headers = mapOf(
            NetworkHeaders.HEADER_VER.value to NetworkApiVersionType.GENERIC_API_VERSION_7_5.version,
            NetworkHeaders.HEADER_VERSION.value to HeaderVersion.V3.version.toString()
        )
        // Each of the three onEach stages reacts to one Resource type and ignores the rest, and
        // the whole chain is collected on IO.
        grApiJob = grFilterFetchUseCase.execute(
            GRFilterFetchUseCase.Param(
                page = page,
                offset = currentOffset,
                filters = filters.orEmpty(),
                map = headers,
            ),
        ).onEach {
            when (it) {
                is Resource.Loading -> {
                    isGRApiInProgress = true
                    // A swipe refresh shows no loading state here. A pagination fetch shows the
                    // inline loader, and any other fetch shows the full-screen loading state.
                    if (!swipeRefresh) {
                        if (pagination) {
                            showPaginationLoading()
                        } else {
                            _grViewStatesFlow.emit(GRViewState.Loading(isLoading = true))
                        }
                    }
                }

                else -> {}
            }
        }
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        val dataModel = it.data
                        isGRApiInProgress = false
                        // If the success carries no data, only the in-progress flag is cleared and
                        // nothing is emitted.
                        dataModel?.let { model ->
                            currentOffset = model.offset
                            // on pagination the trailing loader item is replaced by the new page
                            val finalListModel =
                                if (pagination) grDataModel?.list?.toMutableList()?.apply {
                                    // Called with a count of 1 on the copied list, so that the new
                                    // page's items take the place of the trailing loader.
                                    MiscHelpers.removeLastElements(
                                        1, this
                                    )
                                    addAll(model.list.orEmpty())
                                } else model.list.orEmpty()
                            // Builds a new model instead of copying the old one, so the returned
                            // offset and the merged list replace the previous state together.
                            grDataModel = GRDataModel(
                                offset = currentOffset,
                                list = finalListModel,
                            )
                            grDataModel?.let { submitDataModel ->
                                grProductsUiModelList =
                                    productListDelegateItemMapper.convert(submitDataModel)?.toList()
                                // page advances only when a model was received and mapped.
                                page++
                                val listResultState = if (pagination) {
                                    // Pagination emits the paging result, and other fetches emit
                                    // the full list with the swipeRefresh flag.
                                    GRViewState.ResultPagingProductsDelegateList(grProductsUiModelList)
                                } else {
                                    GRViewState.ResultProductsDelegateList(
                                        list = grProductsUiModelList, swipeRefresh
                                    )
                                }
                                _grViewStatesFlow.emit(listResultState)
                            }
                        }
                    }

                    else -> {}
                }
            }
            .onEach {
                when (it) {
                    is Resource.Error -> {
                        val error = it.error
                        isGRApiInProgress = false
                        // A failed page drops the trailing loader from the model, but only the
                        // Error state is emitted, with no new list.
                        if (pagination) {
                            val listWithoutLoader = grDataModel?.list?.toMutableList()?.apply {
                                MiscHelpers.removeLastElements(
                                    1, this
                                )
                            }
                            grDataModel = GRDataModel(
                                offset = currentOffset, list = listWithoutLoader
                            )
                        }
                        _grViewStatesFlow.emit(GRViewState.Error(error))
                    }

                    else -> {}
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    fun getGrModel() = grDataModel

    /**
     * Returns 0 before any mapping has happened.
     */
    fun getTotalItemCount(): Int = grProductsUiModelList?.size ?: 0

    /**
     * Clears all paging state and the in-progress flag before cancelling the job. Without that
     * reset, getGRList would return early and the refresh would never fetch. It then logs a
     * PULL_REFRESH analytics event for the Grand Round screen.
     */
    public fun refreshGR(filters: String) {
        page = 1
        currentOffset = 1
        grDataModel = null
        grProductsUiModelList = emptyList()
        isGRApiInProgress = false
        grApiJob?.cancel()
        getGRList(filters, false, true)
        viewModelScope.launch {
            val event =
                AnalyticsEventConfig.Builder(eventType = GRCoreEventType.PULL_REFRESH)
                    .setParams {
                        screenNameV2(ScreenType.GRAND_ROUND.id)
                    }
                    .build()
            analyticsManager.logEvent(event)
        }
    }

    /**
     * Maps the view state onto the current model on Default and submits the result.
     * ReplaceProgressWithFeedCard also passes its feed model as the new post.
     */
    suspend fun updateGRState(viewState: ViewState) {
        grDataModel?.let {
            val param = GrProductsUpdateV2Mapper.Param(viewState, it)
            val result = withContext(Dispatchers.Default) {
                grProductsUpdateV2Mapper.convert(param)
            }
            if (viewState is GRPostProgressViewState.ReplaceProgressWithFeedCard) {
                submitUpdatedList(result, true, viewState.feedModel)
            } else {
                submitUpdatedList(result)
            }
        }
    }

}
